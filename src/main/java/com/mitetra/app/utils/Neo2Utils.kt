/*
 * Manages NEO2 wallets by building wallet models from a new or imported key store, saving each one
 * as a JSON file keyed by address plus a database row, and finding the current wallet through the
 * address held in SharedPrefUtils. createWallet or import produce a WalletModel and WIF. save then
 * writes them, makes the wallet current and starts RegisterWalletService, while removeWallet
 * reverses this and picks the next current wallet. verify, wallet, account and getName all read
 * the same per-address file and decode it with the shared Gson instance. getAmount turns a
 * transaction into a signed amount string for the current address.
 */
package com.mitetra.app.utils

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.models.AccountModel
import com.mitetra.app.models.ContractModel
import com.mitetra.app.models.ScryptModel
import com.mitetra.app.models.TxItem
import com.mitetra.app.models.WalletModel
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.services.RegisterWalletService
import com.mitetra.neo.addr.Addr
import com.mitetra.neo.neo2wallet.KeyStore
import com.mitetra.neo.neo2wallet.Neo2wallet
import com.umeng.analytics.MobclickAgent

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Neo2Utils {

    private val gson = Gson()

    /**
     * Indices 0 to 2 are the import formats that import tries in order. Each name is also a check
     * type, so keys of 52, 64 and 58 characters map to WIF, raw private key and encrypted key.
     */
    val importType = arrayListOf("wif", "private", "encrypted")
    /**
     * The getter runs on every read and re-reads the current wallet file through getName, so the
     * value is "" when no file or name exists.
     */
    val name: String @JvmName("name") get() = getName()

    private var cachedAddress: String? = null
    private var cached: WalletModel? = null

    /**
     * Generates a fresh key store encrypted with pass using the shared scrypt parameters and wraps
     * it in a one-account wallet. The second pair element is the WIF, which save later stores.
     */
    fun createWallet(name: String = "MiteTra", pass: String): Pair<WalletModel, String> {
        val store: KeyStore = Neo2wallet.new_(pass,
            scryptModel.n,
            scryptModel.p,
            scryptModel.r
        )
        val address = store.address
        val key = store.key
        val pub = store.publicKey
        val contract = ContractModel(pub)
        val account = AccountModel(address, key = key, contract = contract)
        val accounts = arrayListOf(account)
        val wallet = WalletModel(name, accounts = accounts)
        return Pair(wallet, store.wif)
    }

    /**
     * Declared after createWallet but still initialized when the object loads, before any method
     * runs. The same n, p and r are used to create, import and verify, so a stored encrypted key
     * is decrypted with the parameters it was made with.
     */
    private val scryptModel: ScryptModel = ScryptModel()

    /**
     * 导入钱包
     * return 钱包实体 + 错误信息
     */
    fun import(name: String, importKey: String, pwd: String): Pair<WalletModel?, String> {
        var result: KeyStore? = null
        try {
            // The format is chosen by length alone, so a 64-character string is always treated as
            // a private key. A length that matches no format gives null and ends in Pair(null,
            // "").
            result = when {
                check(importKey, importType[0])  -> Neo2wallet.fromWIF(importKey, pwd, scryptModel.n, scryptModel.p, scryptModel.r)
                check(importKey, importType[1])  -> Neo2wallet.fromPrivateKey(importKey, pwd, scryptModel.n, scryptModel.p, scryptModel.r)
                check(importKey, importType[2])  -> Neo2wallet.fromEncryptedKey(importKey, pwd, scryptModel.n, scryptModel.p, scryptModel.r)
                else -> { null }
            }
        } catch (e: Throwable) {
            // Any decode or decrypt failure returns no wallet and puts the exception message in
            // the second element.
            CommonUtils.log(e.toString())
            return Pair(null, e.message.toString())
        }
        if (result != null) {
            val pub = result.publicKey
            val address = result.address
            // The account keeps the encrypted key, while the WIF travels separately in the
            // returned pair.
            val encryptedKey = result.key
            val contract = ContractModel(pub)
            val account =
                AccountModel(address, key = encryptedKey, contract = contract)
            val accounts = arrayListOf(account)
            val wallet = WalletModel(name, accounts = accounts)
            return Pair(wallet, result.wif)
        }
        // An empty message with a null wallet means the key matched none of the three lengths.
        return Pair(null, "")
    }

    /**
     * 保存钱包
     */
    suspend fun save(context: Context, wallet: WalletModel, wif: String): Int {
        // Returns 0 when the address is already stored, -1 when the wallet file can't be written,
        // and 1 on success.
        var name = wallet.name
        var label = name
        var address = ""
        if (wallet.accounts.isNotEmpty()) {
            // With at least one account, the label and address become the first account's address.
            // With no accounts, the address stays "" and the label is the wallet name.
            label = wallet.accounts[0].address
            address = label
        }
        val dao = MiteTraDatabase.getInstance(context)
        val neo = withContext(Dispatchers.IO) {
            dao?.neoWalletDao()?.getAll()
        }
        // Returns 0 when a stored row already has this address, before anything is written.
        if ((neo?.indexOfFirst { it.address == label } ?: 0) >= 0) {
            return 0
        }
        // The file is written before the database row, so a failed write returns -1 and leaves no
        // row.
        val saved = withContext(Dispatchers.IO) {
            val walletJson = gson.toJson(wallet)
            FileUtils.saveWalletFile(context, address, walletJson)
        }
        if (!saved) {
            return -1
        }
        withContext(Dispatchers.IO) {
            // The row stores the creation time in seconds, status 0 and the Neo2 type.
            dao?.neoWalletDao()?.insertAll(
                NeoWallet(
                    address,
                    name,
                    wif,
                    System.currentTimeMillis() / 1000,
                    0,
                    WalletTypeEnum.Neo2.name,
                    null
                )
            )
        }
        // The wallet becomes current only after both the file and the row are written.
        SharedPrefUtils.setWalletType(WalletTypeEnum.Neo2.name)
        SharedPrefUtils.setAddress(address)
        SharedPrefUtils.setWIF(wif)
        MobclickAgent.onProfileSignIn("address", address)
        SharedPrefUtils.setBoolean("walletAllRegister", false)
        // RegisterWalletService is told to bind this address (isBind true), after the
        // walletAllRegister flag is reset.
        val intent = Intent(context, RegisterWalletService::class.java)
        intent.putExtra("address", address)
        intent.putExtra("isBind", true)
        context.startService(intent)
        return 1
    }

    /**
     * 验证密码
     */
    fun verify(context: Context, address: String = SharedPrefUtils.getAddress(), pwd: String, ok: (KeyStore) -> Unit, no: (Int) -> Unit) {
        // The file is read on the caller's thread. Decryption runs in a GlobalScope coroutine, and
        // both callbacks are delivered on the main dispatcher.
        val json = FileUtils.readWalletFile(context, address)
        val walletService = if (!json.isNullOrEmpty()) gson.fromJson(json, WalletModel::class.java) else null
        try {
            GlobalScope.launch {
                if (walletService != null) {
                    val key = walletService.accounts[0].key
                    // Decryption uses the first account's key. A failure yields null, and ok then
                    // receives a default KeyStore, so no(99999) is called only when the wallet
                    // file is missing or empty.
                    val keyStore: KeyStore? = try {
                        Neo2wallet.fromEncryptedKey(key, pwd, scryptModel.n, scryptModel.p, scryptModel.r)
                    } catch (e: Throwable) {
                        null
                    }
                    withContext(Dispatchers.Main) {
                        ok(keyStore ?: KeyStore())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        no(99999)
                    }
                }
            }
        } catch (e: Throwable) {
            no(99999)
        }
    }

    /**
     * 获取当前钱包
     */
    fun wallet(context: Context): WalletModel? {
        // Returns null when there is no current address, no file, or JSON that decodes to null.
        val address = SharedPrefUtils.getAddress()
        if (address.isEmpty()) {
            return null
        }
        val json = FileUtils.readWalletFile(context, address)
        if (!json.isNullOrEmpty()) {
            val walletService = gson.fromJson(json, WalletModel::class.java)
            if (walletService != null) {
                return walletService
            }
        }
        return null
    }

    /**
     * 注销钱包
     */
    suspend fun removeWallet(context: Context, address: String) {
        val dao = MiteTraDatabase.getInstance(context)

        val registeredNeo2Wallets = arrayListOf<NeoWallet>()
        val registeredNeo3Wallets = arrayListOf<NeoWallet>()
        // Loads Neo2 and Neo3 rows whose registerStatus is at least 0. The !! means a row with a
        // null status throws here.
        withContext(Dispatchers.IO) {
            var wallets = dao?.neoWalletDao()?.getNeo2All()
            wallets = wallets?.filter { it.registerStatus!! >= 0 }
            registeredNeo2Wallets.addAll(wallets ?: arrayListOf())
            var wallets3 = dao?.neoWalletDao()?.getNeo3All()
            wallets3 = wallets3?.filter { it.registerStatus!! >= 0 }
            registeredNeo3Wallets.addAll(wallets3 ?: arrayListOf())
        }
        // The last matching Neo2 row is marked -1 in memory and written back through insertAll
        // further down, so its row is kept with that status.
        val currentWallet = registeredNeo2Wallets.lastOrNull { it.address == address }
        currentWallet?.registerStatus = -1
        // Takes the removed wallet out of the candidates for the next current wallet.
        registeredNeo2Wallets.removeAll { it.address == address }

        // An empty address returns here, so the status change above is never written.
        if (address == "") return
        FileUtils.rmWalletFile(context, address)

        // 下一个钱包
        if (address == SharedPrefUtils.getAddress()) {
            // For example, removing the current wallet A with Neo2 wallets [B, C] remaining makes
            // B current. With no Neo2 wallet left, the address is cleared, the first Neo3 wallet
            // (if any) becomes current, and the type switches to Neo2's other type.
            if (registeredNeo2Wallets.size >= 1) {
                registeredNeo2Wallets[0].address?.let { SharedPrefUtils.setAddress(it) }
                SharedPrefUtils.setWalletType(WalletTypeEnum.Neo2.name)
            } else {
                SharedPrefUtils.rmAddress()
                if (registeredNeo3Wallets.size >= 1) {
                    registeredNeo3Wallets[0].address?.let { SharedPrefUtils.setAddress(it) }
                }
                SharedPrefUtils.setWalletType(WalletTypeEnum.Neo2.getAnotherType())
            }
        }
        SharedPrefUtils.setBoolean("walletAllRegister", false)

        if (currentWallet != null) {
            withContext(Dispatchers.IO) {
                dao?.neoWalletDao()?.insertAll(currentWallet)
            }
        }

        // RegisterWalletService is told to unbind the removed address (isBind false).
        val intent = Intent(context, RegisterWalletService::class.java)
        intent.putExtra("address", address)
        intent.putExtra("isBind", false)
        context.startService(intent)
    }

    /**
     * 获取当前账户
     */
    fun account(context: Context): AccountModel? {
        wallet(context)?.let {
            val address = SharedPrefUtils.getAddress()
            if (address.isNotEmpty() && it.accounts.isNotEmpty()) {
                // Only the account whose address equals the current address is returned, or null
                // if none matches.
                return it.accounts.firstOrNull { item ->
                    item.address == address
                }
            }
        }
        return null
    }

    /**
     * 获取当前钱包名字
     */
    fun getName(): String {
        val address = SharedPrefUtils.getAddress()
        var name = ""
        // Uses the application context so it can be called without a Context. It returns "" when
        // there is no file or name.
        val json = FileUtils.readWalletFile(BaseApplication.CONTEXT, address)
        val walletService = if (!json.isNullOrEmpty()) gson.fromJson(json, WalletModel::class.java) else null
        walletService?.let {
            it.name?.let { _name ->
                name = _name
            }
        }
        return name
    }

    /**
     * 校验输入字符
     */
    fun check(str: String, type: String): Boolean {
        // All types except address are checked by length only. "script" and "asset" accept an
        // optional 0x prefix, for example 42 characters with 0x or 40 without for script. Unknown
        // types return false.
        return when (type) {
            "address" -> {
                Addr.checkAddress(str)
            }
            "public" -> { str.length == 66 }
            "script" -> {
                if (str.startsWith("0x"))
                    return str.length == 42
                return str.length == 40
            }
            "private" -> { str.length == 64 }
            "wif" -> { str.length == 52 }
            "asset" -> {
                if (str.startsWith("0x"))
                    return str.length == 66
                return str.length == 64
            }
            "encrypted" -> { str.length == 58 }
            else -> { false }
        }
    }

    /**
     * 清空钱包
     */
    fun clearAll(context: Context) {
        // The DAO calls run on the calling thread. Every row is deleted one by one, then the
        // current address is cleared; wallet files are not removed here.
        val database = MiteTraDatabase.getInstance(context)
        val wallets = database?.neoWalletDao()?.getAll()
        wallets?.forEach {
            database?.neoWalletDao()?.delete(it)
        }
        SharedPrefUtils.rmAddress()
    }

    /**
     * Picks one of three cases. If NEP-5 transfers exist and the asset is not the first fixed id,
     * it sums the transfers. If the asset is one of the two fixed ids, it nets UTXO inputs and
     * outputs. Otherwise it uses tx.balance, negated when tx.from is the current address.
     */
    fun getAmount(tx: TxItem, assetId: String): String {
        val currentAddress = SharedPrefUtils.getAddress()
        if ((tx.nep5?.size ?: 0) > 0 && !CommonUtils.judgeAssetId(assetId, "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7")) {
            var transferAmount = BigDecimal.ZERO
            tx.nep5?.forEach {
                if (it.asset_id == assetId) {
                    // A transfer sent from the current address is negated by prefixing "-" before
                    // parsing. For example, receiving 5 and sending 2 of the asset gives "3".
                    var amount = if (it.from == currentAddress) {
                        "-${it.amount}"
                    } else {
                        it.amount
                    }
                    transferAmount = transferAmount.add(
                        BigDecimal(amount)
                    )
                }
            }
            return transferAmount.stripTrailingZeros().toPlainString()
        } else if (CommonUtils.judgeAssetId(assetId, "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7") ||
            CommonUtils.judgeAssetId(assetId, "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b")
        ) {
            var intakeValue = 0.00
            var costValue = 0.00
            // Inputs from the current address count as cost and outputs to it count as intake, so
            // vin 10 and vout 7.5 give -2.5.
            if (tx.vin != null && tx.vin.isNotEmpty()) {
                tx.vin.forEach {
                    if (it.address == currentAddress) {
                        if (it.asset_id == assetId) {
                            costValue = CommonUtils.add(costValue, it.value.toDouble())
                        }
                    }
                }
            }
            if (tx.vout != null && tx.vout.isNotEmpty()) {
                tx.vout.forEach {
                    if (it.address == currentAddress) {
                        if (it.asset_id == assetId) {
                            intakeValue = CommonUtils.add(intakeValue, it.value.toDouble())
                        }
                    }
                }
            }
            val result = CommonUtils.sub(intakeValue, costValue).toString()
            // stripTrailingZeros with toPlainString yields "-2.5" rather than "-2.50" or exponent
            // notation.
            return BigDecimal(result).stripTrailingZeros().toPlainString()
        } else {
            if (tx.from == SharedPrefUtils.getAddress()) {
                val balance = tx.balance
                return BigDecimal(balance).multiply(BigDecimal("-1")).stripTrailingZeros().toPlainString()
            }
            val balance = tx.balance
            return BigDecimal(balance).stripTrailingZeros().toPlainString()
        }
    }
}
