/*
 * Shows a bottom sheet with refresh, open-in-browser and cancel actions. Each tap runs its caller
 * callback, if one is set, and then closes the sheet. The companion show ignores calls while a
 * sheet is up, using a flag that onDismiss clears.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.mitetra.app.databinding.FragmentDialogBrowserMenuBinding

class DialogBrowserMenu : BaseBottomSheetDialog<FragmentDialogBrowserMenuBinding>() {

    private var onRefreshListener: (() -> Unit)? = null
    private var onBrowserListener: (() -> Unit)? = null


    override fun afterOnViewCreated() {
        super.afterOnViewCreated()
        binding.refreshIV.setOnClickListener {
            onRefreshListener?.invoke()
            // State-loss dismissal still closes the sheet if the host has already saved its state.
            dismissAllowingStateLoss()
        }

        binding.browserIV.setOnClickListener {
            onBrowserListener?.invoke()
            dismissAllowingStateLoss()
        }

        binding.cancelTV.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Private, but the companion show can still call it because the companion belongs to the same
     * class.
     */
    private fun setOnRefreshListener(listener: (() -> Unit)?) {
        this.onRefreshListener = listener
    }

    private fun setOnBrowserListener(listener: (() -> Unit)?) {
        this.onBrowserListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    companion object {
        private var showing = false

        fun show(manager: FragmentManager, refreshListener: () -> Unit, browserListener: () -> Unit) {
            if (showing) {
                return
            }

            showing = true

            val dialog = DialogBrowserMenu()
            dialog.setOnRefreshListener(refreshListener)
            dialog.setOnBrowserListener(browserListener)
            dialog.show(manager, "DialogBrowserMenu")

        }
    }

}
