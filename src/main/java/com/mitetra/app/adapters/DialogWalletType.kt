/*
 * Shows a bottom sheet with two wallet-type choices and reports the outcome as a string to a
 * caller's callback. Callers use the companion `show()`, which refuses to open a second sheet
 * while one is up, shows the fragment and then installs the dismiss listener. `onCreateDialog`
 * inflates the layout and keeps the sheet's behavior. `onStart` expands the sheet and wires the
 * two rows. A pick sends the enum name, and any other dismissal sends an empty string.
 */
package com.mitetra.app.adapters

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.models.WalletTypeEnum

class DialogWalletType() : BottomSheetDialogFragment() {

    /**
     * Taken from the sheet container in onCreateDialog and used in onStart to force the expanded
     * state.
     */
    private lateinit var behavior: BottomSheetBehavior<View>;

    private var onDismissListener: ((String) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal; a pick clears the listener before dismissing, so only a
        // dismissal without a pick reports an empty string.
        showing = false
        if (onDismissListener != null) onDismissListener!!.invoke("")
    }

    fun setOnDismissListener(listener: ((String) -> Unit)?) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style; the theme resource supplies the sheet's look.
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.35f)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        val content = View.inflate(context, R.layout.dialog_wallet_type, null)

        dialog.setContentView(content)

        // After setContentView the inflated view sits inside the sheet container, so its parent is
        // what BottomSheetBehavior is attached to; this must follow setContentView.
        behavior = BottomSheetBehavior.from(content.parent as View)
        // On API 23 and up this resets the window's system UI flags to the plain visible state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val dialogWindow: Window? = dialog.window
            dialogWindow?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
        return dialog
    }

    private lateinit var neo2TV: TextView
    private lateinit var neo3TV: TextView

    override fun onStart() {
        super.onStart()
        // Opens fully instead of stopping at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // The `!!` throws if the layout lacks these ids; the views are looked up again on each
        // start.
        neo2TV = dialog!!.findViewById<TextView>(R.id.dialogWalletTypeNeo2TV)!!
        neo3TV = dialog!!.findViewById<TextView>(R.id.dialogWalletTypeNeo3TV)!!

        neo2TV.setOnClickListener {
            // The name is sent before dismissing, and the listener is cleared so onDismiss does
            // not report an empty string afterwards.
            onDismissListener?.invoke(WalletTypeEnum.Neo2.name)
            onDismissListener = null
            dialog!!.dismiss()
        }
        // Same flow as the Neo2 row, reporting the Neo3 name.
        neo3TV.setOnClickListener {
            onDismissListener?.invoke(WalletTypeEnum.Neo3.name)
            onDismissListener = null
            dialog!!.dismiss()
        }
    }

    companion object {
        /**
         * Process-wide flag that blocks a second sheet while one is open; it is cleared whenever
         * the sheet is dismissed.
         */
        private var showing = false
        /**
         * The callback receives "Neo2", "Neo3" or "" when the sheet closes without a pick.
         */
        fun show(manager: FragmentManager, callback: (String) -> Unit) {
            // A call while a sheet is open returns at once and its callback is never invoked.
            if (showing) { return; }
            showing = true
            DialogWalletType().apply {
                show(manager, "selector")
                // The listener is attached after show(), so a sheet dismissed before this point
                // would report to nobody.
                setOnDismissListener {
                    // onDismiss also clears the flag, so both a pick and a plain dismissal reset
                    // it.
                    showing = false
                    callback(it)
                }
            }
        }
    }
}
