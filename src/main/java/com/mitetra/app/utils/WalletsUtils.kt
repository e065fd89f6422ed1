/*
 * Checks input against the selected Neo chain, decrypts the stored wallet to a WIF, re-encrypts
 * the current wallet under a new password, and builds asset logo URLs. Wallet JSON is read from
 * file storage on the IO dispatcher and parsed with Gson into WalletModel, and only its first
 * account is used. The chain type string picks the Neo2 or Neo3 path; verify and changePassword
 * send any value other than Neo2 down the Neo3 path.
 */
package com.mitetra.app.utils

import android.content.Context
import com.google.gson.Gson
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.AccountModel
import com.mitetra.app.models.WalletModel
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.neo.neo2wallet.KeyStore
import com.mitetra.neo.neo2wallet.Neo2wallet
import io.neow3j.crypto.NEP2
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WalletsUtils {
    fun check(str: String, type: String, chainType: String): Boolean {
        var resBoolean = false
        // An unrecognised chain type matches neither branch, so the result stays false.
        if (chainType == WalletTypeEnum.Neo2.name) {
            resBoolean = Neo2Utils.check(str, type)
        } else if (chainType == WalletTypeEnum.Neo3.name) {
            resBoolean = Neo3Utils.check(str, type)
        }
        return resBoolean
    }
    suspend fun getWIF(address: String = SharedPrefUtils.address): String? = withContext(Dispatchers.IO) {
        MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()?.getWIF(address)
    }
    // Error codes passed to `no`: 99999 = wallet missing or unreadable, 99599 = key could not be decrypted
    suspend fun verify(pwd: String, address: String = SharedPrefUtils.address, chainType: String, ok: (WIF: String?, keyStore: KeyStore?) -> Unit, no: (code: Int) -> Unit) {
        var model: WalletModel?
        try {
            model = withContext(Dispatchers.IO) {
                val neoWalletFile = FileUtils.readWalletFile(BaseApplication.CONTEXT, address)
                if (neoWalletFile == null) {
                    null
                } else {
                    Gson().fromJson(neoWalletFile, WalletModel::class.java)
                }
            }
            if (model == null) {
                no(99999)
                return
            }
            // An empty accounts list throws here, and the outer catch reports it as 99999.
            val account: AccountModel = model.accounts[0]
            var WIF: String?
            var keyStore: KeyStore? = null
            try {
                if (chainType == WalletTypeEnum.Neo2.name) {
                    // scrypt parameters N, r, p
                    keyStore = Neo2wallet.fromEncryptedKey(account.key, pwd, 16384L, 8L, 8L)
                    WIF = keyStore.wif
                } else {
                    val ecKeyPair = NEP2.decrypt(pwd, account.key)
                    WIF = ecKeyPair.exportAsWIF()
                }
            } catch (e: Exception) {
                WIF = null
            }
            if (WIF == null || WIF.isBlank()) {
                no(99599)
                return
            }
            ok(WIF, keyStore)
        } catch (e: Exception) {
            no(99999)
        }
    }
    suspend fun changePassword(context: Context, newPwd: String): Boolean {
        try {
            val chainType = SharedPrefUtils.walletType
            val model = withContext(Dispatchers.IO) {
                val neoWalletFile = FileUtils.readWalletFile(BaseApplication.CONTEXT, SharedPrefUtils.address)
                if (neoWalletFile == null) {
                    null
                } else {
                    CommonUtils.loge(neoWalletFile)
                    Gson().fromJson(neoWalletFile, WalletModel::class.java)
                }
            } ?: return false
            val db = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
            val wallet =
                withContext(Dispatchers.IO) { db?.neoWalletDao()?.getCurrentWallet() } ?: return false
            val result = if (chainType == WalletTypeEnum.Neo2.name) {
                Neo2Utils.import(wallet.label!!, wallet.wif!!, newPwd)
            } else {
                Neo3Utils.import(wallet.label!!, wallet.wif!!, newPwd)
            }
            if (result.first == null) {
                return false
            }
            withContext(Dispatchers.IO){
                CommonUtils.loge(Gson().toJson(result.first))
                val account = result.first!!.accounts[0]
                // The file is saved under the address from the import result, replacing the
                // existing wallet file for that address.
                FileUtils.saveWalletFile(context, account.address, Gson().toJson(result.first))
            }
        } catch (e: java.lang.Exception) {
            return false
        }
        return true
    }
    fun getAssetLogoUrl(
        chainType: String = SharedPrefUtils.walletType,
        contract: String
    ): String {
        // Locale.ROOT keeps the lowercasing independent of the device locale. For example,
        // walletType "Neo2" and contract "abc" give the path segment neo2/abc.png.
        return "https://cdn.wallet-assets.example/logo/${chainType.lowercase(Locale.ROOT)}/${contract}.png"
    }
}
