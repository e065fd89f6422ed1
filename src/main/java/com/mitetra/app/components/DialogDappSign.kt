/*
 * Shows a message the site asks the user to sign, with buttons to confirm, close or copy the text.
 * The confirm and close buttons pass true or false to the listener before dismissing. onDismiss
 * then always passes null and clears the static showing flag that the companion show method
 * checks.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.mitetra.app.databinding.DialogDappSignBinding
import com.mitetra.app.utils.CommonUtils

class DialogDappSign : BaseBottomSheetDialog<DialogDappSignBinding>() {

    private var onDismissListener: ((confirm: Boolean?) -> Unit)? = null

    /**
     * The message is read with safeArguments, so the fragment must be created with a "message"
     * argument, as show does.
     */
    private val message: String by safeArguments("message")


    fun setOnDismissListener(listener: (confirm: Boolean?) -> Unit) {
        this.onDismissListener = listener
    }

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()

        binding.messageTV.text = message
        binding.confirmTV.setOnClickListener {
            onDismissListener?.invoke(true)
            dismissAllowingStateLoss()
        }
        binding.closeIV.setOnClickListener {
            onDismissListener?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.copyIV.setOnClickListener {
            CommonUtils.copy(requireContext(), message)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        // Callers must treat null as "closed" and not as a third answer, because it also follows
        // every button answer.
        onDismissListener?.invoke(null)
    }


    companion object {
        private var showing = false

        fun show(
            manager: FragmentManager,
            message: String,
            callback: (confirm: Boolean?) -> Unit
        ) {
            if (showing) return
            showing = true
            DialogDappSign().apply {
                withArguments("message" to message)
            }.apply {
                setOnDismissListener(callback)
            }.show(manager, "DialogDappSign")
        }
    }
}
