/*
 * Backs a wallet detail screen. initWalletInfo parses the stored wallet file into walletModel and
 * shows the database's current wallet name and address. check validates the bound password fields,
 * verifies the current password through WalletsUtils and publishes per-field errors on
 * pwdErrorState, which afterTextChanged resets on every edit.
 */
package com.mitetra.app.pages.wallet

import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.WalletModel
import com.mitetra.app.utils.FileUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletDetailViewModel : BaseViewModel() {
    var walletModel: WalletModel? = null
    val db by lazy {
        MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
    }

    /**
     * Each field holds a string resource id, or null for no error; an all-null instance clears
     * every error.
     */
    data class UIErrorModel(
        var currentPwdError: Int? = null,
        var newPwdError: Int? = null,
        var newPwdConfirmError: Int? = null
    )

    val walletName: ObservableField<String> = ObservableField("")
    val walletAddress: ObservableField<String> = ObservableField("")

    private val _pwdErrorState = MutableLiveData<UIErrorModel>()
    val pwdErrorState: LiveData<UIErrorModel> = _pwdErrorState

    val currentPwd = ObservableField<String?>()
    val newPwd = ObservableField<String?>()
    val newConfirmPwd = ObservableField<String?>()


    fun initWalletInfo(){
        launchOnUI {
            // The parsed file feeds walletModel only; the displayed fields come from the database
            // query below.
            val s = FileUtils.readWalletFile(BaseApplication.CONTEXT, SharedPrefUtils.getAddress())
            walletModel = Gson().fromJson(s, WalletModel::class.java)

            val wallet = withContext(Dispatchers.IO) {
                db?.neoWalletDao()?.getCurrentWallet() // 在IO线程查询数据库
            }

            // A missing current wallet sets both fields to null.
            walletName.set(wallet?.label)
            walletAddress.set(wallet?.address)
        }
    }

    fun afterTextChanged(s: Editable?){
        _pwdErrorState.value = UIErrorModel()
    }


    suspend fun check(): Boolean{
        val model = UIErrorModel()
        val cPwd = currentPwd.get()
        model.currentPwdError = when {
            cPwd.isNullOrBlank() -> R.string.error_wallet_pass_empty
            // Blank is tested first, so a password of only spaces gives the empty error; "abc"
            // gives the length error and "abcdefgh" passes.
            cPwd.length<8 -> R.string.error_wallet_pass_length
            else -> null
        }
        val nPwd = newPwd.get()
        model.newPwdError = when {
            nPwd.isNullOrBlank() -> R.string.error_wallet_pass_empty
            nPwd.length<8 -> R.string.error_wallet_pass_length
            else -> null
        }
        // This local shadows the property; e.g. new "abcdefgh" with confirm "abcdefgi" gives
        // error_wallet_confirm_pass.
        val newConfirmPwd = newConfirmPwd.get()
        model.newPwdConfirmError = when {
            newConfirmPwd.isNullOrBlank() -> R.string.error_wallet_pass_empty
            newPwd.get() != newConfirmPwd -> R.string.error_wallet_confirm_pass
            else -> null
        }
        // isValid is also cleared by the verify failure callback, so the value returned depends on
        // that callback having run before the return. The callback cannot be awaited here.
        var isValid = model.currentPwdError == null &&
                model.newPwdError == null && model.newPwdConfirmError == null
        if (isValid) {
            // The !! holds because isValid implies currentPwdError is null, so the current
            // password is not null.
            WalletsUtils.verify(currentPwd.get()!!, SharedPrefUtils.getAddress(), SharedPrefUtils.getWalletType(),
                { _, _ -> }) {
                model.currentPwdError = R.string.error_password
                isValid = false
            }
        }
        // All errors are posted together in one model, so several fields can show messages at
        // once.
        _pwdErrorState.value = model
        return isValid
    }
}
