/*
 * Asks for a password, checks it off the main thread with WalletsUtils.verify for one chain type,
 * and reports the outcome through two callbacks. show writes the settings into fields before the
 * sheet is shown, and afterOnViewCreated copies them into the views. verified is the only state
 * shared by verify and onDismiss, and it decides which callback runs when the sheet goes away.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.mitetra.app.R
import com.mitetra.app.databinding.DialogTransferPassBinding
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet asking for the current wallet's password. A password that decrypts the wallet file
 * closes the sheet and runs the success callbacks; a wrong one shows a toast and keeps the sheet
 * open; closing it without a verified password runs onCancel and onFailure.
 */
class DialogPassword : BaseBottomSheetDialog<DialogTransferPassBinding>() {
    private var title: String? = null
    private var content: String? = null
    private var chainType = SharedPrefUtils.getWalletType()
    private var onClosed: () -> Unit = {}
    private var onVerified: () -> Unit = {}
    private var verified = false

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()
        binding.apply {
            titleTV.text = title
            // A null text hides its view, while an empty string still shows it.
            titleTV.visibility = if (title == null) View.GONE else View.VISIBLE
            tipTV.text = content
            tipTV.visibility = if (content == null) View.GONE else View.VISIBLE
            closeIV.setOnClickListener { dismissAllowingStateLoss() }
            confirmTV.setOnClickListener { verify(passwordET.text.toString()) }
        }
    }

    private fun verify(pwd: String) {
        // An empty field is ignored and no message is shown.
        if (pwd.isEmpty()) return
        // The button is disabled while checking, so repeated taps cannot start overlapping checks;
        // it is enabled again whichever way the check ends.
        binding.confirmTV.isEnabled = false
        lifecycleScope.launch {
            var ok = false
            withContext(Dispatchers.IO) {
                // ok is read only after withContext returns, so success counts only when the ok
                // callback runs before that return.
                WalletsUtils.verify(pwd, chainType = chainType, ok = { _, _ -> ok = true }, no = {})
            }
            binding.confirmTV.isEnabled = true
            if (!ok) {
                DialogUtils.toastError(context, R.string.error_password)
                return@launch
            }
            // This is set before dismissing, because the dismissal reaches onDismiss, which would
            // otherwise run onClosed as well.
            verified = true
            dismissAllowingStateLoss()
            onVerified()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // view is null once the view has been destroyed, and then no keyboard call is made.
        view?.let { KeyboardUtils.hideSoftInput(it) }
        if (!verified) onClosed()
    }

    companion object {
        /**
         * One form for every caller: title and content are optional texts, onConfirm, onSuccess
         * and the trailing callback all run on success, onCancel and onFailure on closing.
         */
        fun show(
            manager: FragmentManager,
            title: String? = null,
            content: String? = null,
            chainType: String = SharedPrefUtils.getWalletType(),
            onCancel: () -> Unit = {},
            onFailure: () -> Unit = {},
            onConfirm: () -> Unit = {},
            onSuccess: () -> Unit = {},
            callback: () -> Unit = {}
        ) {
            val dialog = DialogPassword()
            dialog.title = title
            dialog.content = content
            dialog.chainType = chainType
            dialog.onClosed = { onCancel(); onFailure() }
            dialog.onVerified = { onConfirm(); onSuccess(); callback() }
            dialog.show(manager, "DialogPassword")
        }
    }
}
