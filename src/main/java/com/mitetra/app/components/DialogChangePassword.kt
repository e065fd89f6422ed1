/*
 * Collects the current and new password in a bottom sheet and passes both texts to a caller
 * callback once the view model's check passes. The companion show allows one sheet at a time
 * through a flag. onDismiss clears that flag and also hides the soft keyboard.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.mitetra.app.databinding.DialogChangePasswordBinding
import com.mitetra.app.pages.wallet.WalletDetailViewModel
import kotlinx.coroutines.launch

class DialogChangePassword : BaseBottomSheetDialog<DialogChangePasswordBinding>() {

    private var onResultListener: ((String, String) -> Unit)? = null

    lateinit var mViewModel: WalletDetailViewModel

    override fun attachToViewModel() {
        // The provider is scoped to this dialog, so the view model lives and ends with it.
        mViewModel = ViewModelProvider(this).get(WalletDetailViewModel::class.java)
    }

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()
        binding.apply { vm = mViewModel }
        initListener()
    }

    private fun initListener() {
        binding.apply {
            closeIV.setOnClickListener {
                dismissAllowingStateLoss()
            }

            confirmTV.setOnClickListener {
                // The check runs in the dialog's lifecycle scope. If it fails, the sheet stays
                // open and no callback runs.
                lifecycleScope.launch {
                    if (mViewModel.check()) {
                        onResultListener?.invoke(currentPwdET.text.toString(), newPwdET.text.toString())
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    fun setOnResultListener(listener: ((String, String) -> Unit)?) {
        this.onResultListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // view is null when the fragment has no view, and in that case the keyboard is left alone.
        view?.let { KeyboardUtils.hideSoftInput(it) }
        showing = false
    }

    companion object {
        private var showing = false

        fun show(manager: FragmentManager, callback: (String,String) -> Unit) {
            if (showing) {
                return
            }

            showing = true
            val dialog = DialogChangePassword()
            dialog.setOnResultListener(callback)
            dialog.show(manager, "DialogChangePassword")

        }
    }

}
