/*
 * Validates the three wallet import forms selected by `type` and reports per-field error messages
 * to the view through `uiState`. The view writes the form fields, and for the file form it also
 * sets `importFileWallet`, before calling `check()`. `check()` builds a fresh UiErrModel for the
 * active form, publishes it, and returns true only when that form has no errors. Any text edit
 * routed to `afterTextChanged` publishes an empty model, which clears the messages shown until the
 * next `check()`.
 */
package com.mitetra.app.pages.wallet

import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.models.WalletModel
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.SharedPrefUtils

class WalletImportViewModel : BaseViewModel() {
    /**
     * type:0 prikey
     * type:1 enckey
     * type:2 filekey
     */
    var type = ObservableField(0)
    var importFileWallet: WalletModel? = null
    /**
     * Read once when the view model is created, so a wallet type changed later in SharedPrefUtils
     * is not reflected here.
     */
    var chainType: String = SharedPrefUtils.getWalletType()

    private val _uiState = MutableLiveData<UiErrModel>()
    val uiState: LiveData<UiErrModel> = _uiState

    /**
     * prikey param
     */
    var priName = ""
    var priPass = ""
    var priConfirmPass = ""
    var priKey = ObservableField("")

    /**
     * enckey param
     */
    var encName = ""
    var encPass = ""
    var encKey = ObservableField("")

    /**
     * filekey param
     */
    var filePass = ""

    fun afterTextChanged(s: Editable?) {
        // An all-null UiErrModel means no field has an error, so any edit hides every message at
        // once.
        _uiState.value = UiErrModel()
    }

    /**
     * The model is published to `uiState` before returning, so the view shows the errors even when
     * the result is false.
     */
    fun check(): Boolean {
        val uiModel = UiErrModel()

        when (type.get()) {
            0 -> {
                //Prikey
                uiModel.priNameErr = if (priName.isEmpty()) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_name_empty)
                } else if (priName.length > 8) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_name_length)
                } else {
                    null
                }
                // The empty case is tested first, so an empty password shows the empty message
                // rather than the length message; 8 or more characters pass.
                uiModel.priPassErr = if (priPass.isEmpty()) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_empty)
                } else if (priPass.length < 8) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_length)
                } else {
                    null
                }
                // Any mismatch with `priPass` is reported, even when `priPass` itself already
                // failed.
                uiModel.priConfirmPassErr = if (priConfirmPass.isEmpty()) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_empty)
                } else if (priConfirmPass != priPass) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_confirm_pass)
                } else {
                    null
                }
                // The key is accepted if it passes `Neo2Utils.check` for either `importType[0]` or
                // `importType[1]`.
                if (!(Neo2Utils.check(priKey.get()!!, Neo2Utils.importType[0])
                                || Neo2Utils.check(priKey.get()!!, Neo2Utils.importType[1]))
                ) {
                    uiModel.priKeyErr = BaseApplication.CONTEXT.getString(R.string.login_import_wallet_wrong_input)
                }
                _uiState.value = uiModel
                return uiModel.priNameErr == null
                        && uiModel.priPassErr == null
                        && uiModel.priConfirmPassErr == null
                        && uiModel.priKeyErr == null
            }

            1 -> {
                //Enckey
                uiModel.encNameErr = if (encName.isEmpty()) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_name_empty)
                } else if (encName.length > 8) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_name_length)
                } else {
                    null
                }
                uiModel.encPassErr = if (encPass.isEmpty()) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_empty)
                } else if (encPass.length < 8) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_length)
                } else {
                    null
                }
                // This form accepts only keys that pass the `importType[2]` check.
                if (!Neo2Utils.check(encKey.get()!!, Neo2Utils.importType[2])) {
                    uiModel.encKeyErr = BaseApplication.CONTEXT.getString(R.string.login_import_wallet_wrong_input)
                }
                _uiState.value = uiModel
                return uiModel.encNameErr == null
                        && uiModel.encPassErr == null
                        && uiModel.encKeyErr == null
            }

            2 -> {
                //filekey
                uiModel.filePassErr = if (filePass.isEmpty()) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_empty)
                } else if (filePass.length < 8) {
                    BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_length)
                } else {
                    null
                }
                // The password error is published before the file checks, so it is still shown
                // when a file problem makes the method return early with a toast.
                _uiState.value = uiModel
                if (importFileWallet == null) {
                    DialogUtils.toastWarning(BaseApplication.CONTEXT, BaseApplication.CONTEXT.getString(R.string.login_import_wallet_file_select_file))
                    return false
                } else if (!Neo2Utils.check(importFileWallet!!.accounts[0].key, Neo2Utils.importType[2])) {
                    DialogUtils.toastError(BaseApplication.CONTEXT, BaseApplication.CONTEXT.getString(R.string.login_import_wallet_wrong_input))
                    return false
                }
                return uiModel.filePassErr == null
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Holds one nullable message per field across all three forms, and null means no error;
     * `check()` fills only the fields of the active form.
     */
    data class UiErrModel(
            var priNameErr: String? = null,
            var priPassErr: String? = null,
            var priConfirmPassErr: String? = null,
            var priKeyErr: String? = null,
            var encNameErr: String? = null,
            var encPassErr: String? = null,
            var encKeyErr: String? = null,
            var filePassErr: String? = null)
}
