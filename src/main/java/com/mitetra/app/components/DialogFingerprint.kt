/*
 * Shows a fingerprint prompt as a full-width, dimmed dialog that neither a back press nor an
 * outside touch can close, so only code that dismisses it ends it. The tip text view is looked up
 * in onStart, so setTip works only once the dialog has started. On dismissal, the lambda from
 * setOnDismissListener runs first, then the OnDialogActionListener's onDismiss.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mitetra.app.R

class DialogFingerprint : DialogFragment() {

    private lateinit var tipTV: TextView
    private var actionListener: OnDialogActionListener? = null

    interface OnDialogActionListener {
        fun onDismiss()
        fun onCancel()
    }

    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_fingerprint, null)
        dialog.window?.setDimAmount(0.35f)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(view)
        // Stretches the window to the full screen width; with the transparent background set
        // above, only the inflated layout's own drawing shows.
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        // Looked up here rather than at creation, so calling setTip before this point throws,
        // because tipTV is still uninitialized.
        tipTV = dialog.findViewById(R.id.dialogFingerprintImgTV)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        actionListener?.onDismiss()
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        this.onDismissListener = listener
    }

    private var mDialog: DialogFingerprint? = null

    /**
     * Creates a DialogFingerprint on the first call and returns that same object on later calls,
     * keeping it in mDialog on this instance.
     */
    fun newInstance(): DialogFingerprint? {
        // Double-checked creation of the shared instance
        if (mDialog == null) {
            synchronized(DialogFingerprint::class.java) {
                if (mDialog == null) {
                    mDialog = DialogFingerprint()
                }
            }
        }
        return mDialog
    }

    fun setTip(newTip: Int) {
        tipTV.text = getString(newTip)
    }

    /**
     * Returns this so the call can be chained after creation.
     */
    fun setActionListener(actionListener: OnDialogActionListener): DialogFingerprint {
        this.actionListener = actionListener
        return this
    }

}
