/*
 * Drives two flows in one view model: minting NEO and GAS into nNEO and CGAS (and burning them
 * back), and migrating an asset by a signed transaction sent to GlobalConfig.migrate_address, with
 * a target address taken from migrationAddress. getMigrationAssetsList loads the asset catalogue
 * and the account balances together, builds migrationAssetsList and mintAssetsList, and seeds the
 * observable fields the layout binds to. getAccountAssetList and getRateData later refresh the
 * balances and the fiat rates. Submitting takes two steps: checkMintSubmit or checkMigrationSubmit
 * checks the input, and checkMigrationSubmit also fixes receiveAmount and migrationGasFee. Then
 * resolveMint or resolveMigration fetches UTXOs, builds the transaction, signs it with the stored
 * WIF, broadcasts it and posts the outcome to LiveData.
 */
package com.mitetra.app.pages.migration

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.TransactionRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoMigration
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.MigrationAsset
import com.mitetra.app.models.MigrationPolyTxDetail
import com.mitetra.app.models.MintData
import com.mitetra.app.models.TransactionModel
import com.mitetra.app.states.AssetState
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class MigrationViewModel : BaseViewModel() {
    /**
     * Filled only by getRateData on success; until then it stays null and is passed as null to
     * CommonUtils.getMoney by the amount updaters.
     */
    private var fiatData: FiatRate? = null
    /**
     * Price data from fetchNeo2RateList, set only on a successful fetch, so a failed refresh keeps
     * the previous value.
     */
    var rateData: JsonObject? = null

    // for mint neo and gas
    val assetRepository by lazy {
        // Built on first access; getAccountAssetList reuses this single instance for every balance
        // refresh.
        AssetRepository()
    }
    var mintFromAssetName: ObservableField<String> = ObservableField("")
    var mintFromAssetHash: String = ""
    var mintFromAssetIcon: ObservableField<String> = ObservableField("")

    var mintToAssetName: ObservableField<String> = ObservableField("")
    var mintToAssetHash: String = ""
    var mintToAssetIcon: ObservableField<String> = ObservableField("")

    var mintAmount: ObservableField<String> = ObservableField("")
    var mintAmountMoney: ObservableField<String> = ObservableField("≈ 0")
    var mintBalanceStr: ObservableField<String> = ObservableField(": 0")
    var mintReceiveAmountStr: ObservableField<String> = ObservableField("0")

    /**
     * Holds only the first two migrationAssetsList entries (NEO to nNEO, GAS to CGAS). They are
     * the same MintData objects, not copies, so balance updates made through migrationAssetsList
     * also show here.
     */
    val mintAssetsList = arrayListOf<MintData>()

    /**
     * Decimals of the selected mint pair; starts at 8 and is overwritten from the first entry once
     * the list loads.
     */
    var mintDecimal: Int = 8

    // for neo2 asset - neo3 asset
    var fromAssetName: ObservableField<String> = ObservableField("")
    var fromAssetHash: String = ""
    var fromAssetIcon: ObservableField<String> = ObservableField("")

    var toAssetName: ObservableField<String> = ObservableField("")
    var toAssetNameStr: ObservableField<String> = ObservableField("")
    var toAssetHash: String = ""
    var toAssetIcon: ObservableField<String> = ObservableField("")
    var toAssetIconStr: ObservableField<String> = ObservableField("")

    var amountMoney: ObservableField<String> = ObservableField("≈ 0")
    var amount: ObservableField<String> = ObservableField("")
    var receiveAmount: ObservableField<String> = ObservableField("")

    /**
     * Fee decided by checkMigrationSubmit and read by resolveMigration, so the check must succeed
     * before resolving: zero when the amount reaches the asset threshold, otherwise
     * GlobalConfig.gas_fee_limit.
     */
    private var migrationGasFee: BigDecimal = BigDecimal.ZERO

    var balanceStr: ObservableField<String> = ObservableField(": 0")
    var receiveAmountStr: ObservableField<String> = ObservableField(": 0")

    /**
     * Account balances from AssetState; getAssetBalance, mintAll and migrationAll look entries up
     * by contract hash with the 0x prefix removed, ignoring case.
     */
    var assetData = arrayListOf<NeoToken>()

    /**
     * Target address for migration; checkMigrationSubmit rejects it unless Neo3Utils.check accepts
     * it as an "address".
     */
    val migrationAddress: ObservableField<String> = ObservableField("")

    /**
     * Ordered entries: index 0 is NEO to nNEO, 1 is GAS to CGAS, 2 is nNEO to NEO, 3 is CGAS to
     * GAS, followed by the remaining fetched assets, each mapped to itself.
     */
    val migrationAssetsList = arrayListOf<MintData>()
    /**
     * Decimals of the selected migration asset, passed to TransactionModel.forToken when a
     * script-hash asset is migrated.
     */
    var decimal: Int = 8


    /**
     * First value is true only when broadcasting succeeded; the second holds the transaction hash,
     * or is empty if the flow stopped before signing.
     */
    private var _mintState = MutableLiveData<Pair<Boolean, String>>()
    val mintState: LiveData<Pair<Boolean, String>>
        get() = _mintState

    /**
     * A null error with a hash means the broadcast succeeded and the record was saved; otherwise
     * the error is set and the hash is empty if the flow failed before sending.
     */
    private var _migrationState = MutableLiveData<Pair<LineResult.Error?, String>>()
    val migrationState: LiveData<Pair<LineResult.Error?, String>>
        get() = _migrationState
    /**
     * Carries the poly transaction detail paired with a string, so observers can match a detail to
     * its request.
     */
    var _migrationTxDetail = MutableLiveData<Pair<MigrationPolyTxDetail?, String>>()
    val migrationTxDetail: LiveData<Pair<MigrationPolyTxDetail?, String>>
        get() = _migrationTxDetail

    /**
     * Set to true once getMigrationAssetsList has filled the lists and seeded the selection
     * fields.
     */
    private var _noticeState = MutableLiveData<Boolean>()
    val noticeState: LiveData<Boolean>
        get() = _noticeState

    /**
     * Starts both fetches with async so they run at the same time, then awaits both. The lists are
     * rebuilt only when both succeed and the catalogue is not empty. An error dialog appears only
     * when the catalogue fetch itself failed; a failed balance fetch alone ends silently.
     */
    fun getMigrationAssetsList() {
        launchOnUI {
            val resultDef = async { fetchMigrationAssets() }
            val balanceResultDef = async { fetchAllAssets() }
            val result = resultDef.await()
            val balanceResult = balanceResultDef.await()
            if (result is LineResult.Success && balanceResult is LineResult.Success) {
                if (result.data != null && result.data!!.isNotEmpty()) {
                    migrationAssetsList.clear()
                    // Balances must be loaded before any MintData is built, because each entry's
                    // fromAssetBalance is read through getAssetBalance from this list.
                    assetData = AssetState.getAddressAllAssetList(balanceResult.data)

                    // mint neo to nNEO
                    val assetList =
                        result.data as ArrayList<MigrationAsset>
                    // Each fixed pair falls back to a literal symbol, hash and decimals of 8 when
                    // the catalogue lacks that symbol, so the first four entries are always
                    // present.
                    val neoAsset = assetList.firstOrNull { it.symbol == "NEO" }
                    val nNeoAsset = assetList.firstOrNull { it.symbol == "nNEO" }
                    migrationAssetsList.add(
                        MintData(
                            fromAssetName = neoAsset?.symbol ?: "NEO",
                            fromAssetHash = neoAsset?.asset_id
                                ?: "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b",
                            fromAssetIcon = neoAsset?.logoUrl() ?: "",
                            toAssetName = nNeoAsset?.symbol ?: "nNEO",
                            toAssetHash = nNeoAsset?.asset_id ?: CommonUtils.nNeoHash,
                            toAssetIcon = nNeoAsset?.logoUrl() ?: "",
                            decimals = nNeoAsset?.decimals ?: 8,
                            fromAssetBalance = getAssetBalance(neoAsset?.asset_id
                                ?: "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b")
                                ?: "0",
                            thresholds = neoAsset?.thresholds
                        )
                    )

                    // mint gas to cgas
                    val gasAsset = assetList.firstOrNull { it.symbol == "GAS" }
                    // GAS and CGAS are looked up here and reused below for the CGAS to GAS entry,
                    // which is the GAS to CGAS entry with the two sides swapped.
                    val cgasAsset = assetList.firstOrNull { it.symbol == "CGAS" }
                    migrationAssetsList.add(
                        MintData(
                            fromAssetName = gasAsset?.symbol ?: "GAS",
                            fromAssetHash = gasAsset?.asset_id
                                ?: "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7",
                            fromAssetIcon = gasAsset?.logoUrl() ?: "",
                            toAssetName = cgasAsset?.symbol ?: "CGAS",
                            toAssetHash = cgasAsset?.asset_id
                                ?: "74f2dc36a68fdc4682034178eb2220729231db76",
                            toAssetIcon = cgasAsset?.logoUrl() ?: "",
                            decimals = cgasAsset?.decimals ?: 8,
                            fromAssetBalance = getAssetBalance(gasAsset?.asset_id
                                ?: "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7")
                                ?: "0",
                            thresholds = gasAsset?.thresholds,
                        )
                    )

                    // burn nNEO to neo
                    migrationAssetsList.add(
                        MintData(
                            fromAssetName = nNeoAsset?.symbol ?: "nNEO",
                            fromAssetHash = nNeoAsset?.asset_id ?: CommonUtils.nNeoHash,
                            fromAssetIcon = nNeoAsset?.logoUrl() ?: "",
                            toAssetName = neoAsset?.symbol ?: "NEO",
                            toAssetHash = neoAsset?.asset_id
                                ?: "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b",
                            toAssetIcon = neoAsset?.logoUrl() ?: "",
                            decimals = nNeoAsset?.decimals ?: 8,
                            fromAssetBalance = getAssetBalance(nNeoAsset?.asset_id
                                ?: CommonUtils.nNeoHash) ?: "0",
                            thresholds = nNeoAsset?.thresholds
                        )
                    )

                    // burn cgas to gas
                    migrationAssetsList.add(
                        MintData(
                            fromAssetName = cgasAsset?.symbol ?: "CGAS",
                            fromAssetHash = cgasAsset?.asset_id
                                ?: "74f2dc36a68fdc4682034178eb2220729231db76",
                            fromAssetIcon = cgasAsset?.logoUrl() ?: "",
                            toAssetName = gasAsset?.symbol ?: "GAS",
                            toAssetHash = gasAsset?.asset_id
                                ?: "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7",
                            toAssetIcon = gasAsset?.logoUrl() ?: "",
                            decimals = cgasAsset?.decimals ?: 8,
                            fromAssetBalance = getAssetBalance(cgasAsset?.asset_id
                                ?: "74f2dc36a68fdc4682034178eb2220729231db76") ?: "0",
                            thresholds = cgasAsset?.thresholds
                        )
                    )

                    // migrating assets
                    assetList.removeAll { MainAssetFilter(it) }
                    // The cast does not copy, so removeAll also changes result.data. Entries
                    // matched by MainAssetFilter are dropped, and every remaining asset is added
                    // with identical from and to sides.
                    assetList.forEach { data ->
                        migrationAssetsList.add(
                            MintData(
                                fromAssetName = data.symbol,
                                fromAssetHash = data.asset_id,
                                fromAssetIcon = data.logoUrl(),
                                toAssetName = data.symbol,
                                toAssetHash = data.asset_id,
                                toAssetIcon = data.logoUrl(),
                                decimals = data.decimals,
                                fromAssetBalance = getAssetBalance(data.asset_id) ?: "0",
                                thresholds = data.thresholds
                            )
                        )
                    }
                } else {
                    // An empty or null catalogue leaves the previous lists and fields untouched
                    // and posts nothing.
                    return@launchOnUI
                }
                // Four entries are always added above, so taking indices 0 and 1 cannot go out of
                // range. Both the mint and the migration selections start on entry 0.
                mintAssetsList.addAll(migrationAssetsList.subList(0, 2))
                val initData = migrationAssetsList[0]
                fromAssetName.set(initData.fromAssetName)
                fromAssetHash = initData.fromAssetHash
                fromAssetIcon.set(initData.fromAssetIcon)

                toAssetName.set(initData.toAssetName)
                toAssetHash = initData.toAssetHash
                toAssetIcon.set(initData.toAssetIcon)

                mintFromAssetName.set(initData.fromAssetName)
                mintFromAssetHash = initData.fromAssetHash
                mintFromAssetIcon.set(initData.fromAssetIcon)

                mintToAssetName.set(initData.toAssetName)
                mintToAssetHash = initData.toAssetHash
                mintToAssetIcon.set(initData.toAssetIcon)

                // For entry 0 (NEO to nNEO) the source is not nNEO or CGAS, so the label shows
                // NEO. If the source were nNEO or CGAS, the target side would be shown instead.
                toAssetNameStr.set(if (initData.fromAssetName != "nNEO" && initData.fromAssetName != "CGAS") initData.fromAssetName else initData.toAssetName)
                toAssetIconStr.set(if (initData.fromAssetName != "nNEO" && initData.fromAssetName != "CGAS") initData.fromAssetIcon else initData.toAssetIcon)

                decimal = initData.decimals
                mintDecimal = initData.decimals

                // Labels are refreshed only after the selection fields are set, because the
                // balance and receive strings read the hash and name just stored.
                updateMintBalance()
                updateMigrationBalance()
                updateMintReceiveAmountStr("0")
                updateMigrationReceiveAmountStr("0")

                // Posted last, so observers see fully populated lists and selection fields.
                _noticeState.value = true
                return@launchOnUI
            }
            if (result is LineResult.Error) {
                DialogUtils.error(BaseApplication.CONTEXT, result.errorCode)
            }
        }
    }

    /**
     * Reloads balances in place and rewrites both balance labels and every entry's
     * fromAssetBalance. It does not rebuild the lists or reset the selections.
     */
    fun getAccountAssetList() {
        launchOnUI {
            // update balance
            val assetResult = assetRepository.getAssetList(true)
            if (assetResult is LineResult.Success) {
                // Cleared and refilled instead of replaced, so the list instance stays the same
                // for any code holding it.
                assetData.clear()
                assetData.addAll(AssetState.getAddressAllAssetList(assetResult.data))
                updateMintBalance()
                updateMigrationBalance()
                migrationAssetsList.forEach {
                    it.fromAssetBalance = getAssetBalance(it.fromAssetHash) ?: "0"
                }
            } else if (assetResult is LineResult.Error) {
                DialogUtils.error(BaseApplication.CONTEXT, assetResult.errorCode)
            }
        }
    }

    /**
     * The two withContext calls run one after the other, unlike the async pair in
     * getMigrationAssetsList. Each result is stored only on success.
     */
    fun getRateData() {
        launchOnUI {
            val fiatResultDef = withContext(Dispatchers.IO) {
                fetchFiatRate()
            }
            val neo2RateResultDef = withContext(Dispatchers.IO) {
                fetchNeo2RateList()
            }
            if (fiatResultDef is LineResult.Success) {
                fiatData = fiatResultDef.data
            }
            if (neo2RateResultDef is LineResult.Success) {
                rateData = neo2RateResultDef.data
            }
        }
    }

    /**
     * The typed amount is turned into a fiat estimate through the rate and fiat data, using the
     * asset hash; the result is shown with a leading "≈ ".
     */
    fun updateMintAmount(newAmount: String, symbol: String, hash: String) {
        val money = CommonUtils.getMoney(
            newAmount,
            rateData,
            fiatData,
            hash
        )
        mintAmountMoney.set("≈ $money")
    }

    /**
     * Same conversion as updateMintAmount, but it writes the migration screen's amountMoney field.
     */
    fun updateMigrationAmount(newAmount: String, symbol: String, hash: String) {
        val money = CommonUtils.getMoney(
            newAmount,
            rateData,
            fiatData,
            hash
        )
        amountMoney.set("≈ $money")
    }

    /**
     * Both sides have 0x removed and are compared ignoring case, so "0xAbC" matches a contract
     * "abc". A null or blank hash gives null, and callers turn null into "0".
     */
    private fun getAssetBalance(fromAssetHash: String?): String? {
        return if (fromAssetHash.isNullOrBlank()) null else
            assetData.firstOrNull { CommonUtils.remove0x(it.contract).equals(CommonUtils.remove0x(fromAssetHash), true) }?.balance
    }

    fun updateMintBalance() {
        // Produces text like ": 12.5 NEO" from the selected mint source; an asset missing from
        // assetData shows 0.
        mintBalanceStr.set(": ${getAssetBalance(mintFromAssetHash) ?: "0"} ${mintFromAssetName.get()}")
    }

    fun updateMigrationBalance() {
        balanceStr.set(": ${getAssetBalance(fromAssetHash) ?: "0"} ${fromAssetName.get()}")
    }

    /**
     * For NEO and nNEO the balance is cut to a whole number, for example "12.7" becomes "12";
     * other assets use the balance string as it is. No matching balance gives "0".
     */
    fun mintAll() {
        val data = assetData.firstOrNull {
            CommonUtils.remove0x(it.contract).equals(
                CommonUtils.remove0x(mintFromAssetHash),
                ignoreCase = true
            )
        }
        if (mintFromAssetName.get() == "NEO" || mintFromAssetName.get() == "nNEO") {
            mintAmount.set(
                BigDecimal(data?.balance ?: "0").setScale(0, BigDecimal.ROUND_DOWN).toPlainString()
            )
        } else {
            mintAmount.set(data?.balance ?: "0")
        }
    }

    fun migrationAll() {
        val data = assetData.firstOrNull {
            CommonUtils.remove0x(it.contract).equals(
                CommonUtils.remove0x(fromAssetHash),
                ignoreCase = true
            )
        }
        // Same rule as mintAll, but it reads the migration source and fills amount.
        if (fromAssetName.get() == "NEO" || fromAssetName.get() == "nNEO") {
            amount.set(
                BigDecimal(data?.balance ?: "0").setScale(0, BigDecimal.ROUND_DOWN).toPlainString()
            )
        } else {
            amount.set(data?.balance ?: "0")
        }
    }

    /**
     * Formats with the source asset name, because a migration receives the same asset on the
     * target side.
     */
    fun updateMigrationReceiveAmountStr(amount: String?) {
        receiveAmountStr.set(": ${if (amount.isNullOrBlank()) "0" else amount} ${fromAssetName.get()}")
    }

    /**
     * Unlike the migration version, this has no leading colon and uses the mint target name; blank
     * or null input shows as 0.
     */
    fun updateMintReceiveAmountStr(amount: String?) {
        mintReceiveAmountStr.set("${if (amount.isNullOrBlank()) "0" else amount} ${mintToAssetName.get()}")
    }

    /**
     * A blank amount fails with no code, so the UI shows no message. An amount above the source
     * balance fails with 99499. Equal amounts pass, for example a balance of 5 with an amount of
     * 5.
     */
    fun checkMintSubmit(): Pair<Boolean, Int?> {
        if (mintAmount.get().isNullOrBlank()) return Pair(false, null)
        val mintBalance = getAssetBalance(mintFromAssetHash) ?: "0"
        return if (BigDecimal(mintBalance) < BigDecimal(mintAmount.get())) {
            Pair(false, 99499)
        } else {
            Pair(true, null)
        }
    }

    /**
     * Order of checks: missing amount, address or threshold; address format (code 205010); zero
     * amount; then balance and fee. Only the successful paths set receiveAmount and
     * migrationGasFee for resolveMigration. Failures leave them as they were.
     */
    fun checkMigrationSubmit(): Pair<Boolean, Int?> {
        val threshold = getThresholds(fromAssetHash)
        // check amount is null
        if (amount.get().isNullOrBlank() || migrationAddress.get().isNullOrBlank()) {
            return Pair(false, null)
        }
        // An asset with no threshold in migrationAssetsList can never be submitted.
        if (threshold.isNullOrBlank()) {
            return Pair(false, null)
        }
        // check address
        if (!Neo3Utils.check(migrationAddress.get() ?: "", "address")) {
            return Pair(false, 205010)
        }

        if (BigDecimal(amount.get()).compareTo(BigDecimal.ZERO) == 0) {
            return Pair(false, null)
        }
        // When the amount reaches the threshold no fee is charged. For example, with threshold 100
        // and amount 150, only the asset balance is checked, and the full 150 is received.
        if (BigDecimal(amount.get()) >= BigDecimal(threshold)) {
            // balance not enough
            return if (BigDecimal(getAssetBalance(fromAssetHash) ?: "0") < BigDecimal(amount.get())) {
                Pair(false, 99499)
            } else {
                receiveAmount.set(amount.get())
                migrationGasFee = BigDecimal.ZERO
                Pair(true, null)
            }
        }
        // Below the threshold the fee is paid in GAS, so the GAS balance is read with the same
        // literal hash used for GAS elsewhere in this class.
        val gasBalance =
            BigDecimal(getAssetBalance("0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7")
                ?: "0")
        return if (fromAssetName.get() == "GAS") {
            // gas balance can't cover amount plus fee
            if (gasBalance < BigDecimal(GlobalConfig.gas_fee_limit)
                    .add(BigDecimal(amount.get()))
            ) {
                // When GAS is both the asset and the fee, a shortfall is absorbed by lowering the
                // amount received. With a fee limit of 0.1, a balance of 5 and an amount of 5: 5 <
                // 5.1 but 5 > 0.1, so 4.9 is received.
                if (gasBalance > BigDecimal(GlobalConfig.gas_fee_limit)) {
                    receiveAmount.set(
                        gasBalance.subtract(BigDecimal(GlobalConfig.gas_fee_limit))
                            .stripTrailingZeros().toPlainString()
                    )
                    migrationGasFee = BigDecimal(GlobalConfig.gas_fee_limit)
                    Pair(true, null)
                } else {
                    Pair(false, 99499)
                }
            } else {
                receiveAmount.set(amount.get())
                migrationGasFee = BigDecimal(GlobalConfig.gas_fee_limit)
                Pair(true, null)
            }
        } else {
            // Other assets need enough of their own balance and, separately, a GAS balance of at
            // least the fee limit.
            if (BigDecimal(getAssetBalance(fromAssetHash) ?: "0") < BigDecimal(amount.get())) {
                Pair(false, 99499)
            } else if (gasBalance >= BigDecimal(GlobalConfig.gas_fee_limit)) {
                receiveAmount.set(amount.get())
                migrationGasFee = BigDecimal(GlobalConfig.gas_fee_limit)
                Pair(true, null)
            } else {
                Pair(false, 99499)
            }
        }
    }

    /**
     * Matches on fromAssetHash ignoring case only, without stripping 0x as getAssetBalance does;
     * the first match wins.
     */
    fun getThresholds(assetHash: String): String? {
        return migrationAssetsList.firstOrNull { it.fromAssetHash.equals(assetHash, true) }?.thresholds
    }

    /**
     * Fetches UTXOs only for the mint source asset and builds the transaction from them with
     * TransactionModel.mintNeoOrGas. Any failure in fetching, building or signing posts false with
     * an empty hash.
     */
    fun resolveMint() {
        launchOnUI {
            val address = SharedPrefUtils.address
            val transactionRepository = TransactionRepository()
            val utxoResult = transactionRepository.getUTXO(
                address,
                mintFromAssetHash
            )
            if (utxoResult is LineResult.Success) {
                val tx = TransactionModel.mintNeoOrGas(
                    mintAmount.get()!!,
                    address,
                    mintFromAssetHash,
                    mintToAssetHash,
                    utxoResult.data
                )
                // A null transaction and a failed signature are reported the same way, so nothing
                // is broadcast unless signing succeeded.
                if (tx == null || !tx.sign(SharedPrefUtils.wif)) {
                    _mintState.value = Pair(false, "")
                    return@launchOnUI
                }
                CommonUtils.loge(tx.hash())
                val txHex = tx.serialize(true)
                val neo2Repository = Neo2Repository()
                val txResult = neo2Repository.sendRawTransaction(
                    txHex
                )
                if (txResult is LineResult.Success) {
                    // The hash is posted on broadcast failure too, so the UI can still refer to
                    // the transaction.
                    _mintState.value = Pair(true, tx.hash())
                } else if (txResult is LineResult.Error) {
                    _mintState.value = Pair(false, tx.hash())
                }
            } else {
                _mintState.value = Pair(false, "")
            }
        }
    }

    /**
     * Needs checkMigrationSubmit to have succeeded first, because it reads receiveAmount and
     * migrationGasFee, which that check sets. UTXOs for both the NEO and the GAS asset ids are
     * fetched every time, since the fee is drawn from GAS.
     */
    fun resolveMigration() {
        launchOnUI {
            val address = SharedPrefUtils.address
            val transactionRepository = TransactionRepository()
            val neoUtxoResult = transactionRepository.getUTXO(
                address,
                "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b"
            )
            val gasUtxoResult = TransactionRepository().getUTXO(
                address,
                "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
            )
            if (neoUtxoResult !is LineResult.Success || gasUtxoResult !is LineResult.Success) {
                _migrationState.value = Pair(LineResult.Error(Exception("get utxo failed"), -1), "")
                return@launchOnUI
            }
            // Neo2Utils.check picks the builder: "asset" hashes use forAsset, "script" hashes use
            // forToken with decimal. Anything else yields null, which is then reported as a
            // signing failure.
            val tx = when {
                Neo2Utils.check(fromAssetHash, "asset") -> {
                    // For the NEO asset id the NEO UTXOs fund the transfer, otherwise the GAS
                    // UTXOs do; in both cases the GAS UTXOs are also passed for the fee.
                    TransactionModel.forAsset(
                        if (fromAssetHash.equals("0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b", true))
                            neoUtxoResult.data
                        else gasUtxoResult.data,
                        SharedPrefUtils.address,
                        GlobalConfig.migrate_address,
                        receiveAmount.get()!!,
                        fromAssetHash,
                        migrationGasFee.stripTrailingZeros().toPlainString().toDouble(),
                        gasUtxoResult.data,
                        true,
                        migrationAddress.get()!!
                    )
                }
                Neo2Utils.check(fromAssetHash, "script") -> {
                    TransactionModel.forToken(
                        fromAssetHash,
                        SharedPrefUtils.address,
                        GlobalConfig.migrate_address,
                        receiveAmount.get()!!,
                        decimal,
                        migrationGasFee.stripTrailingZeros().toPlainString().toDouble(),
                        gasUtxoResult.data,
                        true,
                        migrationAddress.get()!!
                    )
                }
                else -> {
                    null
                }
            }
            if (tx == null || !tx.sign(SharedPrefUtils.wif)) {
                _migrationState.value = Pair(LineResult.Error(Exception("sign transaction failed"), -1), "")
                return@launchOnUI
            }
            CommonUtils.loge(tx.hash())
            val txHex = tx.serialize(true)
            val neo2Repository = Neo2Repository()
            val txResult = neo2Repository.sendRawTransaction(
                txHex
            )
            if (txResult is LineResult.Success) {
                // The record is written on the IO dispatcher before the state is posted, so
                // observers of a success can expect the database row to exist.
                withContext(Dispatchers.IO){
                    saveTxToDB(tx.hash())
                }
                _migrationState.value = Pair(null, tx.hash())
            } else if (txResult is LineResult.Error) {
                _migrationState.value = Pair(txResult, tx.hash())
            }
        }
    }

    /**
     * Writes the current selection and receiveAmount, so it must run before those fields change.
     * The hash goes into two columns and the last three are left null. If getInstance returns
     * null, nothing is saved.
     */
    fun saveTxToDB(hash: String) {
        val db = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
        val dao = db?.neoMigrationDao()
        dao?.insertAll(
            NeoMigration(
                -1,
                hash,
                fromAssetName.get(),
                fromAssetHash,
                toAssetName.get(),
                toAssetHash,
                receiveAmount.get(),
                hash,
                null,
                null,
                null
            )
        )
    }

    /**
     * A null or blank hash returns at once, without starting a coroutine.
     */
    fun getMigrationPolyTxDetail(hash: String?) {
        if(hash.isNullOrBlank()) return
        launchOnUI {
            loadMigrationPolyTxDetail(hash)
        }
    }

    /**
     * The overload reports its answer through the BooleanRef, which starts as false, so false is
     * returned unless the overload sets it. A null address is checked as an empty string.
     */
    suspend fun checkNeo3Address(address: String?): Boolean {
        val isValid = Ref.BooleanRef()
        withContext(Dispatchers.IO) {
            checkNeo3Address(address ?: "", isValid)
        }
        return isValid.element
    }

}
