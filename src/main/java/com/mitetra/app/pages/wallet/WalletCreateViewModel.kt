/*
 * Holds the wallet creation form as two-way ObservableFields and reports validation errors and
 * submit events through one LiveData of UiModel. submit runs check() and, on success, emits
 * submit=true followed at once by submit=false. afterTextChanged clears every error on each edit.
 */
package com.mitetra.app.pages.wallet

import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.utils.SharedPrefUtils

class WalletCreateViewModel : BaseViewModel() {
    private val _uiState = MutableLiveData<UiModel>()
    val uiState: LiveData<UiModel>
        get() = _uiState

    /**
     * Default chain type, which WalletCreateActivity overwrites from its intent extra.
     */
    var chainType = SharedPrefUtils.getWalletType()
    var name = ObservableField<String>()
    var pass = ObservableField<String>()
    var confirmPass = ObservableField<String>()

    fun afterTextChanged(editable: Editable?) {
        // Every edit emits an empty UiModel, which clears all three error messages and leaves
        // submit false.
        _uiState.value = UiModel(nameErr = null, passErr = null)
    }

    fun submit() {
        if (!check()) return
        _uiState.value = UiModel(submit = true)
        // setValue delivers the true state to active observers synchronously. Resetting to false
        // means an observer that resubscribes later only sees false and does not navigate again.
        _uiState.value = UiModel(submit = false)
    }

    /**
     * Rules: the name must be non-blank and at most 8 characters, the password non-blank and at
     * least 8 characters, and the confirmation equal to the password. Example: a name of 9
     * characters gets the length error, and a password "1234567" gets the password length error.
     */
    private fun check(): Boolean {
        val uiModel = UiModel()
        uiModel.nameErr = when {
            name.get().isNullOrBlank() -> BaseApplication.CONTEXT.getString(R.string.error_wallet_name_empty)
            // The null case is handled by the branch above, so this branch only sees a non-null
            // name.
            name.get()!!.length > 8 -> BaseApplication.CONTEXT.getString(R.string.error_wallet_name_length)
            else -> null
        }
        uiModel.passErr = when {
            pass.get().isNullOrBlank() -> BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_empty)
            pass.get()!!.length < 8 -> BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_length)
            else -> null
        }
        uiModel.confirmPass = when {
            confirmPass.get().isNullOrBlank() -> BaseApplication.CONTEXT.getString(R.string.error_wallet_pass_empty)
            confirmPass.get() != pass.get() -> BaseApplication.CONTEXT.getString(R.string.error_wallet_confirm_pass)
            else -> null
        }
        // All errors are published at once, even when every field is null, so errors fixed since
        // the last check are cleared in the view.
        _uiState.value = uiModel
        return uiModel.nameErr == null && uiModel.passErr == null && uiModel.confirmPass == null
    }

    /**
     * confirmPass holds the confirm-password error message, not the confirmation value itself.
     */
    data class UiModel(
        var nameErr: String? = null,
        var passErr: String? = null,
        var confirmPass: String? = null,
        var submit: Boolean = false
    )
}
