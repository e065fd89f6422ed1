package com.mitetra.app.components

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.mitetra.app.databinding.DialogAddWalletTypeBinding
import com.mitetra.app.models.WalletTypeEnum

/**
 * Bottom sheet that reports the chosen wallet type name, or an empty string when closed without a
 * choice.
 */
class DialogAddAddressType : BaseBottomSheetDialog<DialogAddWalletTypeBinding>() {

    companion object {
        /**
         * Shared across instances so a second call while one sheet is open is ignored.
         */
        private var showing = false

        fun show(manager: FragmentManager, callback: (type: String) -> Unit) {

            if (showing) {
                return
            }

            showing = true

            val dialog = DialogAddAddressType()

            dialog.show(manager, "selector")
            // The listener is set after show(); showing itself is reset in onDismiss, so it cannot
            // stay stuck at true.
            dialog.setOnDismissListener {
                showing = false
                callback(it)
            }
        }
    }

    private var onDismissListener: ((String) -> Unit)? = null

    fun setOnDismissListener(block: ((type: String) -> Unit)?) {
        onDismissListener = block
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        // Reports "" when closed without a choice; picking a type clears the listener first, so
        // the callback runs only once.
        onDismissListener?.invoke("")
    }

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()

        binding.dialogWalletTypeNeo2TV.setOnClickListener {
            onDismissListener?.invoke(WalletTypeEnum.Neo2.name)
            onDismissListener = null

            dialog!!.dismiss()
        }

        binding.dialogWalletTypeNeo3TV.setOnClickListener {
            onDismissListener?.invoke(WalletTypeEnum.Neo3.name)
            onDismissListener = null

            dialog!!.dismiss()
        }
    }
}
