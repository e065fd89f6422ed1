/*
 * Presents a bottom sheet that asks the user to confirm a transfer, and reports the choice through
 * one boolean callback. The sheet shows the destination string, the amount with its symbol, and
 * the fee in GAS. The companion show() creates the sheet from four strings, shows it and attaches
 * the callback. onCreateDialog inflates the layout and takes the bottom-sheet behavior; onStart
 * expands the sheet, fills the text views and wires the buttons. The enter button reports true,
 * while the close button and any dismissal report false. A shared showing flag stops a second
 * sheet from opening until the callback runs.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.models.SpannableSetItem
import com.mitetra.app.utils.CommonUtils

class DialogTransferConfirm(
    _addressStr: String = "",
    _amountStr: String = "",
    _symbolStr: String = "",
    _feeStr: String = ""
) : BottomSheetDialogFragment() {
    /**
     * This is assigned in onCreateDialog, which the fragment lifecycle runs before onStart reads
     * it.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    private lateinit var boxCV: ConstraintLayout
    private lateinit var closeIV: ImageView

    private lateinit var addressTV: TextView
    private lateinit var amountTV: TextView
    private lateinit var feeTV: TextView

    private lateinit var enterTV: TextView

    /**
     * true means the user confirmed; false means the sheet was closed or dismissed.
     */
    private var onDismissListener: ((init: Boolean) -> Unit)? = null

    private var address: String = ""
    private var amount: String = ""
    private var wif: String = ""
    private var symbol: String = ""
    private var fee: String = ""

    init {
        address = _addressStr
        amount = _amountStr
        symbol = _symbolStr
        fee = _feeStr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The screen behind the sheet is darkened to 35% of full dim.
        dialog.window?.setDimAmount(0.35F)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        val contentView: View = View.inflate(context, R.layout.dialog_transfer_confirm, null)
        dialog.setContentView(contentView)

        // set bottom behavior
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        // clear system UI visibility flags
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            dialog.window?.decorView?.systemUiVisibility = 0
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // set bottom behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // get components
        boxCV = dialog!!.findViewById(R.id.transferConfirmCL)
        closeIV = dialog!!.findViewById(R.id.transferConfirmTitleCloseIV)

        addressTV = dialog!!.findViewById(R.id.transferConfirmAddressTV)
        amountTV = dialog!!.findViewById(R.id.transferConfirmAmountTV)
        feeTV = dialog!!.findViewById(R.id.transferConfirmFeeTV)

        enterTV = dialog!!.findViewById(R.id.transferConfirmEnterTV)

        // set values
        addressTV.text = address

        // An empty fee shows "0 GAS"; a fee of "0.01" shows "0.01 GAS".
        if (fee != "") {
            feeTV.text = "$fee GAS"
        } else {
            feeTV.text = "0 GAS"
        }

        // For amount "12.5" and symbol "ABC", the text is "12.5 ABC" with "12.5" bold at 24sp
        // converted to pixels; without a context the plain text is used.
        val amountHighText = "$amount $symbol"
        val amountHighlightText = "$amount"
        val amountHighlightSpan = if (context != null) {
            CommonUtils.highlight(
                amountHighText,
                arrayListOf(
                    SpannableSetItem(
                        amountHighlightText,
                        textSize = CommonUtils.sp2px(
                            context!!,
                            24F
                        ),
                        isBold = true
                    )
                )
            )
        } else {
            amountHighText
        }

        amountTV.text = amountHighlightSpan

        // set events
        enterTV.setOnClickListener {
            // This handler does not dismiss the sheet itself.
            onDismissListener?.invoke(true)
        }

        closeIV.setOnClickListener {
            // dismiss() runs onDismiss, which also invokes the listener with false.
            dialog!!.dismiss()

            onDismissListener?.invoke(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, not only one from the close button, reports false.
        onDismissListener?.invoke(false)
    }

    fun setOnDismissListener(listener: ((init: Boolean) -> Unit)) {
        onDismissListener = listener
    }

    fun hideKeyboard(windowToken: IBinder?) {
        if (windowToken != null) {
            // When the token is null, nothing happens.
            val im = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    companion object {
        /**
         * While this flag is true, show() returns without creating a sheet.
         */
        var showing = false

        fun show(
            manager: FragmentManager,
            _addressStr: String,
            _amountStr: String,
            _symbolStr: String,
            _feeStr: String,
            callback: ((init: Boolean) -> Unit)
        ) {
            if (showing) return
            showing = true

            val confirm = DialogTransferConfirm(
                _addressStr,
                _amountStr,
                _symbolStr,
                _feeStr
            )
            confirm.show(manager, "selector")

            // The flag is reset before the callback runs, so the callback can open a new sheet.
            confirm.setOnDismissListener {
                showing = false

                callback(it)
            }
        }
    }
}
