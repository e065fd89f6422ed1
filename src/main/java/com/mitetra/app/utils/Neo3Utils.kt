/*
 * Creates, imports, stores, removes and reads Neo N3 wallets, and turns dApp invoke requests into
 * neow3j contract parameters and signers. createWallet and import only build a WalletModel holding
 * a NEP-2 encrypted key, plus the plain WIF; nothing is stored until save writes both the wallet
 * JSON file and a database row. The current address in SharedPrefUtils is shared state: it selects
 * the wallet file read by wallet, account, getName and verify, and save and removeWallet change
 * it. Save and removeWallet also start RegisterWalletService, with isBind true or false, after
 * changing local state.
 */
package com.mitetra.app.utils

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.mitetra.app.api.neo.NeoService
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.models.AccountModel
import com.mitetra.app.models.ContractModel
import com.mitetra.app.models.DappInvokeArgs
import com.mitetra.app.models.DappInvokeSigner
import com.mitetra.app.models.ScryptModel
import com.mitetra.app.models.WalletModel
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.services.RegisterWalletService
import com.mitetra.neo.address.Address
import com.umeng.analytics.MobclickAgent
import io.neow3j.crypto.ECKeyPair
import io.neow3j.crypto.NEP2
import io.neow3j.crypto.WIF
import io.neow3j.crypto.exceptions.CipherException
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.transaction.AccountSigner
import io.neow3j.transaction.Signer
import io.neow3j.transaction.WitnessScope
import io.neow3j.types.ContractParameter
import io.neow3j.types.Hash160
import io.neow3j.types.Hash256
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import io.neow3j.wallet.Wallet
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Neo3Utils {
    private var gson = Gson()
    /**
     * Each index must match a type name handled by check; import tests index 0 (WIF), 1 (raw
     * private key) and 2 (NEP-2) in that order.
     */
    private val importType = arrayListOf("wif", "private", "encrypted")
    private val scryptModel = ScryptModel()
    /**
     * Every read builds a new main-net client, because Kotlin picks the no-argument getNeow3j
     * overload over the one with a defaulted parameter.
     */
    val neow3j: Neow3j @JvmName("neow3j") get() = getNeow3j()

    @Throws(CipherException::class)
    fun createWallet(
        name: String = "MiteTra",
        pass: String
    ): Pair<WalletModel?, String> {
        val wallet = Wallet.create()
        val account = wallet.accounts[0] as Account
        // The WIF is exported before encryptPrivateKey runs, so the caller gets the plain key
        // alongside the encrypted one kept in the model.
        val wif = account.ecKeyPair.exportAsWIF()
        account.encryptPrivateKey(pass)
        var accountArr = arrayOf(
            AccountModel(
                address = account.address,
                contract = ContractModel(script = account.scriptHash.toString()),
                key = account.encryptedPrivateKey
            )
        )
        val jsonWallet = WalletModel(
            name = name,
            accounts = arrayListOf(*accountArr)
        )
        return Pair(jsonWallet, wif)
    }

    fun import(
        name: String,
        importKey: String,
        pwd: String
    ): Pair<WalletModel?, String> {
        var account: Account? = null;
        try {
            // The key format is picked by string length alone: 52 characters is treated as WIF, 64
            // as a hex private key and 58 as a NEP-2 string.
            account = when {
                check(importKey, importType[0]) -> {
                    Account.fromWIF(
                        importKey
                    )
                }
                check(importKey, importType[1]) -> {
                    // The 64 hex characters decode to 32 key bytes, which are wrapped as a WIF so
                    // that all three branches build the account through Account.fromWIF.
                    val privateWif =
                        WIF.getWIFFromPrivateKey(Numeric.hexStringToByteArray(importKey))
                    Account.fromWIF(privateWif)
                }

                check(importKey, importType[2]) -> {
                    val ecKey = NEP2.decrypt(pwd, importKey)
                    val ww = ecKey.exportAsWIF()
                    Account.fromWIF(ww)
                }
                else -> null
            }
        } catch (e: Throwable) {
            // Any parse or decrypt failure gives a null model and the exception message as text,
            // which becomes the string "null" when the exception has no message.
            CommonUtils.log(e.toString())
            return Pair(null, e.message.toString())
        }

        return account?.let {
            val wif = account.ecKeyPair.exportAsWIF()
            account.encryptPrivateKey(pwd)
            val jsonWallet = WalletModel(
                name = name,
                accounts = arrayListOf(
                    AccountModel(
                        address = account.address,
                        contract = ContractModel(script = account.scriptHash.toString()),
                        key = account.encryptedPrivateKey
                    )
                )
            )
            Pair(jsonWallet, wif)
        } ?: run {
            // A key whose length matches none of the three formats gives a null model with an
            // empty message, unlike the exception path.
            Pair(null, "")
        }
    }

    /**
     * Returns 1 when the wallet is saved, 0 when its address is already listed or the database
     * gives no list, and -1 when the wallet file can't be written. On success it also makes the
     * new address current and starts registration.
     */
    suspend fun save(context: Context, model: WalletModel, wif: String): Int {
        var address = ""
        val name = model.name
        // With no accounts the duplicate check compares the wallet name, while address stays empty
        // and is then used as the file key and row address.
        var walletAddress = name
        if (model.accounts.isNotEmpty()) {
            walletAddress = model.accounts[0].address
            address = walletAddress
        }

        val db = MiteTraDatabase.getInstance(context)
        val wallArr = withContext(Dispatchers.IO) {
            db?.neoWalletDao()?.getShowWallet()
        }
        if (wallArr != null) {
            var have = false
            wallArr.forEach {
                if (it.address == walletAddress) {
                    have = true
                    // return@forEach only ends the current lambda call, so the loop keeps going,
                    // but have stays true once any row matches.
                    return@forEach
                }
            }
            if (have) return 0
        } else {
            // A null list means the database or its DAO was unavailable, so nothing is written and
            // the call reports 0, the same as a duplicate.
            return 0
        }
        //save wallet
        if (!FileUtils.saveWalletFile(context, address, gson.toJson(model))) {
            return -1
        }

        // The row keeps the plain WIF with registerStatus 0; getCurrentAccount and getAccount
        // later rebuild the Account from this field.
        withContext(Dispatchers.IO) {
            db?.neoWalletDao()?.insertAll(
                NeoWallet(
                    address = address,
                    label = name,
                    wif = wif,
                    updateAt = System.currentTimeMillis() / 1000,
                    registerStatus = 0,
                    tag = WalletTypeEnum.Neo3.name, _id = null
                )
            )
        }
        SharedPrefUtils.setWalletType(WalletTypeEnum.Neo3.name)
        SharedPrefUtils.setAddress(address)
        SharedPrefUtils.setWIF(wif)
        MobclickAgent.onProfileSignIn("address", address)
        // Clearing this flag before starting the service marks that not every wallet is registered
        // once this one is added.
        SharedPrefUtils.setBoolean("walletAllRegister", false)
        val intent = Intent(context, RegisterWalletService::class.java)
        intent.putExtra("address", address)
        intent.putExtra("isBind", true)
        context.startService(intent)

        return 1
    }

    suspend fun removeWallet(context: Context, address: String) {
        if (address == "") return
        val db = MiteTraDatabase.getInstance(context)
        // Only rows with registerStatus of 0 or more are gathered, so wallets already marked -1
        // are never picked as the next current address.
        val registeredNeo2Wallets = arrayListOf<NeoWallet>()
        val registeredNeo3Wallets = arrayListOf<NeoWallet>()

        withContext(Dispatchers.IO) {
            val neo2WalletList = db?.neoWalletDao()?.getNeo2All()
            registeredNeo2Wallets.addAll(neo2WalletList?.filter { it.registerStatus!! >= 0 } ?: listOf())
            val neo3WalletList = db?.neoWalletDao()?.getNeo3All()
            registeredNeo3Wallets.addAll(neo3WalletList?.filter { it.registerStatus!! >= 0 } ?: listOf())
        }
        // The last matching Neo3 row is kept so it can be written back with status -1 after the
        // file is removed.
        val localWallet = registeredNeo3Wallets.findLast { it.address == address }
        localWallet?.run { this.registerStatus = -1 }
        // The removed wallet is dropped from the candidate list before the current address is
        // chosen again.
        registeredNeo3Wallets.removeAll { it.address == address }

        //rm wallet
        FileUtils.rmWalletFile(context, address)

        //reset current address
        if (address == SharedPrefUtils.getAddress()) {
            // A removed current wallet is replaced by the first remaining Neo3 wallet; failing
            // that the address is cleared and the first Neo2 wallet, if any, becomes current.
            when {
                registeredNeo3Wallets.size >= 1 -> {
                    registeredNeo3Wallets[0].address?.run { SharedPrefUtils.setAddress(this) }
                    SharedPrefUtils.setWalletType(WalletTypeEnum.Neo3.name)
                }
                else -> {
                    SharedPrefUtils.rmAddress()
                    if (registeredNeo2Wallets.size >= 1) {
                        registeredNeo2Wallets[0].address?.run { SharedPrefUtils.setAddress(this) }
                        SharedPrefUtils.setWalletType(WalletTypeEnum.Neo2.name)
                    }
                }
            }
        }
        SharedPrefUtils.setBoolean("walletAllRegister", false)
        localWallet?.run {
            withContext(Dispatchers.IO) {
                // The status change is stored through insertAll on the IO dispatcher, after the
                // preferences have been updated.
                db?.neoWalletDao()?.insertAll(this@run)
            }
        }
        val intent = Intent(context, RegisterWalletService::class.java)
        intent.putExtra("address", address)
        intent.putExtra("isBind", false)
        context.startService(intent)
    }

    /**
     * Returns the account in the current wallet file whose address equals the current address, or
     * null when there is no address, file or match.
     */
    fun account(context: Context): AccountModel? {
        val walletModel = wallet(context) ?: return null
        val address = SharedPrefUtils.getAddress()
        if (address.isEmpty() || walletModel.accounts.isEmpty()) return null

        return walletModel.accounts.firstOrNull {
            it.address == address
        }
    }

    /**
     * The wallet file is looked up by the current address and parsed from JSON; an empty address
     * or a missing file gives null.
     */
    fun wallet(
        context: Context
    ): WalletModel? {
        val address = SharedPrefUtils.getAddress()
        if (address.isEmpty()) return null
        val json = FileUtils.readWalletFile(context, address) ?: return null
        return gson.fromJson(json, WalletModel::class.java)
    }

    /**
     * Uses the application context, so it can run without a caller context; with no file for the
     * current address it returns an empty string.
     */
    fun getName(): String {
        var walletModel: WalletModel? = null
        val address = SharedPrefUtils.getAddress()
        val json = FileUtils.readWalletFile(
            BaseApplication.CONTEXT,
            address
        )
        if (json != null) walletModel =
            gson.fromJson(json, WalletModel::class.java)

        return walletModel?.name ?: ""
    }

    /**
     * The file is read and parsed on the calling thread, the NEP-2 decryption runs in a
     * GlobalScope coroutine, and both callbacks run on the main thread. A wrong password calls ok
     * with an empty string rather than no.
     */
    fun verify(
        context: Context,
        address: String = SharedPrefUtils.getAddress(),
        pwd: String,
        ok: (String) -> Unit,
        no: (Int) -> Unit
    ) {
        var json = FileUtils.readWalletFile(context, address)
        var wallet: WalletModel? = null
        json?.run {
            wallet = gson.fromJson(this, WalletModel::class.java)
        }
        try {

            GlobalScope.launch {
                wallet?.run {
                    val account = this.accounts[0]

                    var wif =
                        try {
                            // Only the first account's key is checked against pwd, and a failed
                            // decryption becomes null.
                            NEP2.decrypt(pwd, account.key).exportAsWIF()
                        } catch (e: Throwable) {
                            null
                        }

                    withContext(Dispatchers.Main) {
                        ok(wif ?: "")
                    }
                } ?: run {
                    withContext(Dispatchers.Main) {
                        // no(99999) is the only code sent and means no wallet file could be read
                        // or parsed for the address.
                        no(99999)
                    }
                }
            }
        } catch (e: Throwable) {
            no(99999)
        }
    }

    /**
     * Apart from "address", which uses Address.isValid and treats any exception as false, each
     * type is checked only by length: 66 hex characters for a 33-byte public key, 64 for a 32-byte
     * private key. Unknown types give false.
     */
    fun check(str: String, type: String) = when (type) {
        "address" -> {
            try {
                Address.isValid(str)
            } catch (e: Throwable) {
                false
            }
        }
        "public" -> {
            str.length == 66
        }
        "private" -> {
            str.length == 64
        }
        "wif" -> {
            str.length == 52
        }
        "encrypted" -> {
            str.length == 58
        }
        else -> false
    }

    fun getNeow3j(): Neow3j {
        val http = HttpService(NeoService.NEO3_MAIN_NET_RPC)
        return Neow3j.build(http)
    }

    /**
     * Rebuilds the account from the WIF in the database row for the given address; if no row
     * exists, the !! throws a NullPointerException.
     */
    suspend fun getCurrentAccount(address: String =SharedPrefUtils.getAddress()): Account {
        val wallet = withContext(Dispatchers.IO) {
            MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()
                ?.getCurrentWallet(address)
        }
        return Account.fromWIF(wallet!!.wif)
    }

    /**
     * invoke core
     *
     **/
    fun getDappContractParameterArray(params: List<DappInvokeArgs>): ArrayList<ContractParameter> {
        val parameters = ArrayList<ContractParameter>()
        // Arguments of an unsupported type give null and are skipped, so the result can be shorter
        // than params and later positions shift.
        params.forEach {
            getDappContractParameter(it)?.run { parameters.add(this) }
        }

        return parameters
    }

    private fun getDappContractParameter(params: DappInvokeArgs) = when (params.type) {
        "Hash160" -> {
            // Each branch casts value to the type it expects, so a value of another JSON type
            // throws ClassCastException instead of being skipped.
            ContractParameter.hash160(Hash160(params.value as String))
        }
        "Hash256" -> {
            ContractParameter.hash256(Hash256(params.value as String))
        }
        "String" -> {
            ContractParameter.string(params.value as String)
        }
        "PublicKey" -> {
            ContractParameter.publicKey(params.value as String)
        }
        "Integer" -> {
            // JSON numbers parsed by Gson come in as Double and are cut to an integer, for example
            // 12.9 becomes 12; any other value must be a decimal string such as "1000".
            val value =
                if (params.value is Double) {
                    BigDecimal((params.value as Double)).toBigInteger()
                } else {
                    val str = params.value as String
                    BigInteger(str)
                }
            ContractParameter.integer(value)
        }
        "ByteArray" -> {
            // A value starting with "0x" is passed to neow3j as a hex string; any other string is
            // decoded as Base64.
            if (params.value is String && (params.value as String).startsWith("0x")) {
                ContractParameter.byteArray((params.value as String))
            } else {
                ContractParameter.byteArray(io.neow3j.crypto.Base64.decode(params.value as String))
            }
        }
        "Any" -> {
            // An empty string is sent as a null Any parameter; every other value is passed through
            // as is.
            ContractParameter.any(if (params.value is String && params.value == "") null else params.value)
        }
        "Map" -> {
            ContractParameter.map((params.value as Map<*, *>))
        }
        "Array" -> {
            val args = ArrayList<DappInvokeArgs>()
            CommonUtils.loge(params.value.toString())
            (params.value as List<Map<String, Any?>>).forEach {
                args.add(
                    DappInvokeArgs(
                        it.getValue("type") as String,
                        it.getValue("value")
                    )
                )
            }

            ContractParameter.array(
                getDappContractParameterArray(
                    args
                )
            )
        }
        "Address" -> {
            // A Neo address string is turned into its script hash and sent as a Hash160 parameter.
            ContractParameter.hash160(
                Hash160.fromAddress(
                    params.value as String
                )
            )
        }
        "Boolean" -> {
            ContractParameter.bool(params.value as Boolean)
        }
        else -> {
            null
        }
    }

    /**
     * Builds an AccountSigner for the given account hash by calling its two-argument (Hash160,
     * WitnessScope) constructor through reflection. The scope can be written in decimal, in hex or
     * as the enum's JSON value; for example "16", "0x10" and the CUSTOM_CONTRACTS JSON value all
     * choose CUSTOM_CONTRACTS.
     */
    private fun getDappAccountSigner(
        signerInfo: DappInvokeSigner
    ): AccountSigner {
        return try {

            val signerClass =
                Class.forName("io.neow3j.transaction.AccountSigner")
            val constructor =  signerClass.getConstructor(Hash160::class.java, WitnessScope::class.java)
            when {
                signerInfo.scopes == "0"
                        || signerInfo.scopes == "0x0"
                        || signerInfo.scopes == WitnessScope.NONE.jsonValue() -> {
                    constructor.newInstance(Hash160(signerInfo.account),WitnessScope.NONE)
                }
                signerInfo.scopes == "1"
                        || signerInfo.scopes == "0x1"
                        || signerInfo.scopes == WitnessScope.CALLED_BY_ENTRY.jsonValue() -> {
                    constructor.newInstance(Hash160(signerInfo.account),WitnessScope.CALLED_BY_ENTRY)
                }
                signerInfo.scopes == "16"
                        || signerInfo.scopes == "0x10"
                        || signerInfo.scopes == WitnessScope.CUSTOM_CONTRACTS.jsonValue() -> {
                    constructor.newInstance(Hash160(signerInfo.account),WitnessScope.CUSTOM_CONTRACTS)
                }

                signerInfo.scopes == "32"
                        || signerInfo.scopes == "0x20"
                        || signerInfo.scopes == WitnessScope.CUSTOM_GROUPS.jsonValue() -> {
                    constructor.newInstance(Hash160(signerInfo.account),WitnessScope.CUSTOM_GROUPS)
                }

                signerInfo.scopes == "64"
                        || signerInfo.scopes == "0x40"
                        || signerInfo.scopes == WitnessScope.WITNESS_RULES.jsonValue() -> {
                    constructor.newInstance(Hash160(signerInfo.account),WitnessScope.WITNESS_RULES)
                }

                signerInfo.scopes == "128"
                        || signerInfo.scopes == "0x80"
                        || signerInfo.scopes == WitnessScope.GLOBAL.jsonValue() -> {
                    constructor.newInstance(Hash160(signerInfo.account),WitnessScope.GLOBAL)
                }
                else -> {
                    // Any other scope string, and any reflection failure caught below, falls back
                    // to a called-by-entry signer for the same account.
                    AccountSigner.calledByEntry(Hash160(signerInfo.account))
                }
            }
        } catch (e: Exception) {
            AccountSigner.calledByEntry(Hash160(signerInfo.account))
        } as AccountSigner
    }

    fun getDappSignerList(signersInfo: List<DappInvokeSigner>): List<Signer> {
        var signers = arrayListOf<Signer>()
        // Signers are kept in input order, and each gets its allowed contracts and groups even
        // when both lists are empty.
        signersInfo.forEach { signerInfo ->
            val accountSigner = getDappAccountSigner( signerInfo)
            val contractArr = arrayListOf<Hash160>()
            val groupsArr = arrayListOf<ECKeyPair.ECPublicKey>()
            signerInfo.allowedContracts?.forEach {
                contractArr.add(Hash160(it))
            }
            signerInfo.allowedGroups?.forEach {
                // Each allowed group is read as an encoded EC public key string.
                groupsArr.add(ECKeyPair.ECPublicKey(it))
            }
            accountSigner.setAllowedContracts(*contractArr.toTypedArray())
            accountSigner.setAllowedGroups(*groupsArr.toTypedArray())
            signers.add(accountSigner)
        }

        return signers
    }

    fun getDappSignerArray(signersInfo: List<DappInvokeSigner>): Array<Signer> {
       return getDappSignerList(signersInfo).toTypedArray()
    }

    /**
     * Only isTest == true selects the test-net RPC; null and false both use main net.
     */
    fun getNeow3j(isTest: Boolean? = null): Neow3j {
        val url = when {
            isTest == null -> NeoService.NEO3_MAIN_NET_RPC
            isTest == true -> NeoService.NEO3_TEST_NET_RPC
            else -> NeoService.NEO3_MAIN_NET_RPC
        }
        val http = HttpService(url)
        return Neow3j.build(http)
    }

    /**
     * Unlike getCurrentAccount, this asks the DAO for its current wallet without an address and
     * builds the account from that row's WIF.
     */
    suspend fun getAccount(): Account {
        val wif = withContext(Dispatchers.IO) {
            MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()
                ?.getCurrentWallet()?.wif
        }
        return Account.fromWIF(wif)
    }

    /**
     * @param data: data hex string
     */
    fun num2VarInt(data: String): String {
        // The optional 0x prefix is removed first, and two hex digits count as one byte.
        val l = Numeric.cleanHexPrefix(data).length / 2
        return when {
            l < 253 -> {
                num2HexString(l)
            }
            l <= 0xffff -> {
                "fd" + num2HexString(l, 2, true)
            }
            l <= 0xffffffff -> {
                "fe" + num2HexString(l, 4, true)
            }
            else -> {
                "ff" + num2HexString(l, 8, true)
            }
        }
    }

    /**
     * @desc: number value change to hex string
     * @param num: number value
     * @param size: keep the hex length
     * @param littleEndian: if result hex string need reverse
     */
    private fun num2HexString(num: Int, size: Int = 1, littleEndian: Boolean = false): String {
        // The hex is left-padded to exactly size bytes, and then the byte order is reversed if
        // littleEndian is set. For example, 300 with size 2 gives "12c", is padded to "012c", and
        // is reversed to "2c01".
        var s = num.toString(16)
        val sl = size * 2
        if ((s.length % sl) != 0) {
            s = ("0".repeat(sl) + s).substring(s.length)
        }
        if (littleEndian) {
            s =
                Numeric.toHexStringNoPrefix(
                    Numeric.hexStringToByteArray(s).reversedArray()
                )
        }
        return s
    }
}
