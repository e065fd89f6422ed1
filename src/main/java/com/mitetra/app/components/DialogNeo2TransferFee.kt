/*
 * Shows a bottom-sheet picker for a transfer fee and reports the choice through one callback. The
 * companion's show() opens a single instance and wires the callback. When the sheet starts,
 * onStart() binds the views, fetches the slow, proposed and fast fee tiers in a coroutine, and
 * fills the list on the main thread. The user either taps a tier or turns on the switch and types
 * an amount. Enter passes the fee to the callback; any other dismissal passes null.
 */
package com.mitetra.app.components

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.adapters.TransferFeeAdapter
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.TransactionRepository
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TransferGasPrice
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogNeo2TransferFee(_fee: String = "") : BottomSheetDialogFragment() {
    companion object {
        /**
         * A class-wide flag that holds for all instances, so a second show() call while a sheet is
         * open does nothing until the dismiss listener resets it.
         */
        var showing = false

        fun show(
            manager: FragmentManager,
            _fee: String = "",
            callback: (fee: String?) -> Unit
        ) {
            if (showing) return
            showing = true
            val dialog = DialogNeo2TransferFee(_fee)
            dialog.show(manager, "selector")
            // The listener is attached after show() and clears the guard on every dismissal.
            // Callers get null from onDismiss or, after Enter, only the chosen fee.
            dialog.setOnDismissListener {
                showing = false
                callback(it)
            }
        }
    }

    /**
     * Holds the current choice. It starts as the fee passed in, is set to the proposed tier when
     * that is empty, and is replaced by a tapped tier or a typed value that parses.
     */
    var fee: String = _fee

    private lateinit var behavior: BottomSheetBehavior<View>

    private lateinit var boxCV: ConstraintLayout
    lateinit var customizeSwitch: Switch
    private lateinit var feeListRV: RecyclerView
    private lateinit var feeCustomizeET: EditText
    private lateinit var customizeGroup: Group
    private lateinit var enterTV: TextView

    lateinit var feeAdapter: TransferFeeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.35f)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        val view = View.inflate(context, R.layout.dialog_neo2_transfer_fee, null)
        dialog.setContentView(view)
        // After setContentView the inflated view sits inside the sheet's container view, and the
        // behavior is read from that parent. onStart uses it to open the sheet fully expanded.
        val params = (view.parent as View)
        behavior = BottomSheetBehavior.from(params)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clears every system UI visibility flag on the window's decor view, but only on API
            // 23 and above.
            dialog.window?.decorView?.systemUiVisibility = 0
        }
        return dialog
    }

    private var onDismissListener: ((fee: String?) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Views are looked up here, not in onCreateDialog, so they are bound again each time the
        // sheet starts.
        boxCV = dialog!!.findViewById(R.id.neo2TransferFeeCL)
        customizeSwitch = dialog!!.findViewById(R.id.neo2TransferFeeCustomizeSwitch)
        feeListRV = dialog!!.findViewById(R.id.neo2TransferFeeListRV)
        feeCustomizeET = dialog!!.findViewById(R.id.neo2TransferFeeET)
        customizeGroup = dialog!!.findViewById(R.id.neo2TransferFeeCustomizeGroup)
        enterTV = dialog!!.findViewById(R.id.neo2TransferFeeEnterTV)

        feeAdapter = TransferFeeAdapter()
        feeListRV.layoutManager =
            LinearLayoutManager(feeListRV.context)
        feeListRV.adapter = feeAdapter

        GlobalScope.launch {
            // This request runs on GlobalScope's default dispatcher; only the two rate calls below
            // switch to IO.
            val res = TransactionRepository().getTransferFee()

            val repository = AssetRepository()
            val fiatRateRes = withContext(Dispatchers.IO) { repository.getFiatRate() }
            val neo2RateRes = withContext(Dispatchers.IO) { repository.getNeo2RateList() }
            if (fiatRateRes is LineResult.Success && neo2RateRes is LineResult.Success) {
                // The rate list is read with a fixed id whose 0x prefix is removed through
                // CommonUtils.remove0x.
                val multiple =
                    neo2RateRes.data[CommonUtils.remove0x("0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7")]
                        ?.asString
                val rateData = fiatRateRes.data
                // Fiat value of the fee asset; the result is not used
                try {
                    // A missing rate entry or a null multiple makes the BigDecimal constructor
                    // throw, and the empty catch ignores it.
                    BigDecimal(rateData.rates[SharedPrefUtils.getRate()].toString())
                        .multiply(BigDecimal(multiple))
                        .stripTrailingZeros().toPlainString()
                } catch (e: Throwable) {
                }
            }

            // If the fee request fails, the three tiers come from a default-constructed
            // TransferGasPrice.
            var minList = TransferGasPrice()
            if (res is LineResult.Success) minList = res.data
            // The index order is 0 = slow, 1 = proposed, 2 = fast. The adapter's selected index
            // depends on this order.
            val list: ArrayList<String> = arrayListOf(minList.slow_price, minList.propose_price, minList.fast_price)
            // With tiers "1", "2" and "3" and no fee passed in, fee becomes "2".
            if (fee.isEmpty()) fee = list[1]

            withContext(Dispatchers.Main) {
                // The switch turns on only when the fee matches no tier. For example, a passed fee
                // of "5" opens the custom box, and indexOf then gives the adapter -1, so no row is
                // highlighted.
                customizeSwitch.isChecked = list.indexOf(fee) < 0

                initPage()
                feeAdapter.selected = if (fee.isEmpty()) 1 else list.indexOf(fee)
                feeAdapter.setNewInstance(list)
            }
        }


        boxCV.setOnClickListener {
            hideKeyboard(feeCustomizeET.windowToken)
        }

        // A tap stores that tier's string as the fee and redraws every row so the highlight moves.
        feeAdapter.setOnItemClickListener { adapter, _, position ->
            fee = adapter.data[position] as String
            feeAdapter.selected = position
            feeAdapter.notifyDataSetChanged()
        }

        customizeSwitch.setOnClickListener {
            // Toggling the switch only changes which panel is visible and leaves fee unchanged. So
            // if the switch is on and the box is empty, Enter still returns the last tier.
            initPage()
        }

        enterTV.setOnClickListener {
            // If the text is not a valid number, BigDecimal throws before the assignment. The fee
            // then keeps its earlier value.
            if (customizeSwitch.isChecked) {
                try {
                    // only accept the custom fee if it parses as a number
                    BigDecimal(feeCustomizeET.text.toString())
                    fee = feeCustomizeET.text.toString()
                } catch (t: Throwable) {

                }
            }
            // The listener is detached before dismissing, so only the chosen fee is passed on.
            val listener = onDismissListener
            onDismissListener = null
            dialog!!.dismiss()
            listener?.invoke(fee)
        }
    }

    fun initPage() {
        if (customizeSwitch.isChecked) {
            customizeGroup.visibility = View.VISIBLE
            feeListRV.visibility = View.GONE
        } else {
            customizeGroup.visibility = View.GONE
            feeListRV.visibility = View.VISIBLE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This fires for a swipe, a back press or an outside tap. After Enter the listener is
        // already null, so nothing fires here.
        onDismissListener?.invoke(null)
    }

    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            // HIDE_NOT_ALWAYS asks the input method to close unless the keyboard was opened
            // explicitly. A null token skips the call.
            val im = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    /**
     * The callback stored here is called with null from onDismiss, or with the fee when Enter is
     * pressed.
     */
    fun setOnDismissListener(listener: (fee: String?) -> Unit) {
        onDismissListener = listener
    }
}
