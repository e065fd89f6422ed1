/*
 * Shows a bottom sheet that lists MintData entries with one marked as selected; tapping an entry
 * hands its position and item to the caller's callback and closes the sheet. The companion's show
 * is the entry point: it creates the fragment, shows it, then attaches a listener that clears the
 * shared showing flag before forwarding the result. onCreateDialog inflates the layout and
 * captures the sheet behavior, and onStart finds the views, fills the adapter and wires the item
 * clicks. The showing flag is cleared both by the result listener and by onDismiss, so any way the
 * sheet closes allows the next show.
 */
package com.mitetra.app.components

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.adapters.MintChooseCurrencyAdapter
import com.mitetra.app.models.MintData

@SuppressLint("StaticFieldLeak")
class DialogMintChooseCurrency(
    private var selectPosition: Int = 0,
    private val listDatas: ArrayList<MintData> = arrayListOf()
) : BottomSheetDialogFragment() {
    private lateinit var behavior: BottomSheetBehavior<View>

    private lateinit var titleTV: TextView
    private lateinit var rv: RecyclerView
    private val mintAdapter: MintChooseCurrencyAdapter by lazy { MintChooseCurrencyAdapter() }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; while true, further show
         * calls return without opening a second sheet.
         */
        private var showing = false

        fun show(manager: FragmentManager, selectedPosition: Int, list: ArrayList<MintData>, callback: (Int, MintData) -> Unit) {
            if (showing) {
                return
            }

            showing = true
            DialogMintChooseCurrency(selectedPosition, list).also { dialog ->
                dialog.show(manager, "mint")
                // The listener is attached after show; show commits the fragment transaction
                // asynchronously, so it is in place before onStart wires the item clicks.
                dialog.setOnResultListener { i, data ->
                    showing = false
                    callback(i, data)
                }
            }
        }
    }

    private var onResultListener: ((Int, MintData) -> Unit)? = null

    fun setOnResultListener(listener: ((Int, MintData) -> Unit)?) {
        onResultListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setDimAmount(0.35f)
            setBackgroundDrawableResource(R.color.colorTransparent)
        }
        dialog.setCancelable(false)

        val view = View.inflate(context, R.layout.dialog_mint_choose_currency, null)
        dialog.setContentView(view)
        // setContentView wraps the inflated view in the bottom sheet container, and
        // BottomSheetBehavior.from needs that parent, not the view itself.
        behavior = BottomSheetBehavior.from(view.parent as View)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Forces the sheet fully open on every start, so a long list does not first appear at peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.apply {
            titleTV = findViewById(R.id.bottomSelectorListTitleTV)
            rv = findViewById(R.id.bottomSelectorListPagerRV)
        }
        titleTV.text = getString(R.string.mint_choose)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mintAdapter
        // The selection is set before the data so the first bind already highlights the caller's
        // entry.
        mintAdapter.selectedPosition = selectPosition
        mintAdapter.setNewInstance(listDatas)
        mintAdapter.notifyDataSetChanged()
        initListener()
    }

    private fun initListener() {
        mintAdapter.setOnItemClickListener { adapter, _, position ->
            val mintData = adapter.data[position] as MintData
            // Only a new position triggers a redraw; for example, with selectPosition 2, tapping
            // row 0 sets it to 0 and redraws, while tapping row 2 again skips the redraw but still
            // reports and dismisses.
            if (position != selectPosition) {
                selectPosition = position
                mintAdapter.selectedPosition = selectPosition
                mintAdapter.notifyDataSetChanged()
            }
            onResultListener?.invoke(position, mintData)
            dismiss()
        }
    }

    /**
     * Runs however the sheet closes, so the shared flag is cleared even when no item was tapped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }
}
