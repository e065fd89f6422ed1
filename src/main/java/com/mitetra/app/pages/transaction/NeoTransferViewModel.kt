/*
 * Drives the send screens for fungible tokens and NFTs on the two wallet chain types, choosing the
 * Neo2 or Neo3 path from the stored wallet type. A send runs in this order: load the token and
 * balance (getToken, then refreshBalance) and fees (initFee), build a transaction (resolveNeo2Tx,
 * createNeo3Transaction or resolveNftTx), then send it (resolveSend or resolveNftSend). The order
 * matters because the send methods read the transaction that the build step stored in
 * neo2Transaction or transaction. The screen sets amount, target, contract, gasPrice and gasFee,
 * and results come back through shared flows. NFT listing and search, and picking the from/to
 * addresses of Neo2 transaction items, live here too.
 */
package com.mitetra.app.pages.transaction

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.TransactionRepository
import com.mitetra.app.api.repository.neo3.Neo3AssetRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoToken
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.NFT
import com.mitetra.app.models.TransactionModel
import com.mitetra.app.models.TransferGasPrice
import com.mitetra.app.models.TxItem
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.states.AssetState
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils
import io.neow3j.contract.FungibleToken
import io.neow3j.contract.NonFungibleToken
import io.neow3j.protocol.core.response.NeoSendRawTransaction
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.types.Hash160
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class NeoTransferViewModel : BaseViewModel() {
    internal val assetRepository by lazy { AssetRepository() }
    private val neo3AssetRepository by lazy { Neo3AssetRepository() }
    internal val transactionRepository by lazy { TransactionRepository() }
    private val neo2Repository by lazy { Neo2Repository() }
    /**
     * Read once when the ViewModel is created, so a later wallet switch is not seen here. Every
     * chain branch compares it to the enum names; any other value skips those branches, so nothing
     * is emitted.
     */
    val chainType = SharedPrefUtils.getWalletType()
    val db by lazy { MiteTraDatabase.getInstance(BaseApplication.CONTEXT) }

    /**
     * Replaced on each getNftTokens result (empty on error) and used as the source list by
     * searchNFT.
     */
    var nftTokenList: List<NFT> = ArrayList()
    val searchKey = ObservableField<String>("")

    /**
     * Within this class only allTransfer assigns it, and only to true. While it is true, a
     * transfer of the fixed Neo3 contract goes through the fee-deducting path in
     * createNeo3Transaction and resolveSend.
     */
    var isAllTransfer = false
    /**
     * Raised just before amount is set from code (allTransfer, createGasAllTransaction), so
     * whoever watches amount can tell a computed value from user typing.
     */
    var changeAmountBySetValue = false
    var symbol = ""
    var contract = ""
    /**
     * Decimal fee string made by createGasAllTransaction from gasPrice times transaction size.
     * resolveSend scales it back up by 10^8 into whole units for the additional network fee.
     */
    var extraFee: String? = null
    var fiatData: FiatRate? = null
    var rateData: JsonObject? = null
    var nftImage = ""
    var nftName = ""
    /**
     * Decimal amount typed or computed. checkSubmit rejects blank, "." and non-positive values
     * before any build step parses it.
     */
    val amount = ObservableField<String>()
    val target = ObservableField("")
    /**
     * Decimal balance as a plain string. refreshBalance and getToken overwrite it, and
     * allTransfer, checkBalance and createGasAllTransaction parse it with BigDecimal.
     */
    val balance = ObservableField("0")
    /**
     * Per-byte price in whole units. It is multiplied by the transaction size, so 50 and a
     * 250-byte transaction give an additional network fee of 12500.
     */
    var gasPrice = "50"
    /**
     * Neo2 decimal fee. resolveNeo2Tx and resolveNftTx turn a blank value into "0", and a value
     * above zero makes them also fetch UTXOs for the fixed fee asset id.
     */
    var gasFee = "0"
    val tokenInfo = MutableLiveData<NeoToken?>()

    /**
     * These shared flows use the default zero replay, so an emission made while no collector is
     * active is not delivered later.
     */
    private val _nftTokenListState = MutableSharedFlow<BaseUiModel<List<NFT>>>()
    val nftTokenListState = _nftTokenListState.asSharedFlow()

    private val _nftTxListState = MutableSharedFlow<BaseUiModel<List<NeoTxItem>>>()
    val nftTxListState = _nftTxListState.asSharedFlow()

    internal val _uiState = MutableSharedFlow<TransferUIModel>()
    val uiState = _uiState.asSharedFlow()
    private val _txState = MutableSharedFlow<Pair<TransactionModel?, Int?>>()
    val txState = _txState.asSharedFlow()
    private val _txNeo3State = MutableSharedFlow<Pair<Transaction?, Boolean>>()
    val txNeo3State = _txNeo3State.asSharedFlow()

    private val _sendState = MutableSharedFlow<Pair<Boolean?, Int?>>()
    val sendState = _sendState.asSharedFlow()

    /**
     * Neo3 transaction shared across calls. The build methods store it here, resolveSend replaces
     * it with the signed copy, and resolveNftTx reads its size to price the next build.
     */
    var transaction: Transaction? = null
    var neo2Transaction: TransactionModel? = null
    var nftData: NFT? = null

    /**
     * Loads the token row for contract on the IO dispatcher, then publishes it and its balance on
     * the caller's context. Setting LiveData.value must happen on the main thread, so call this
     * from a main-thread coroutine.
     */
    suspend fun getToken() {
        val res = withContext(Dispatchers.IO) {
            MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoTokenDao()?.getToken(contract = contract)
        }
        tokenInfo.value = res
        balance.set(res?.balance)
    }

    /**
     * Neo2 fetches the full asset list and copies the balance of the entry whose contract matches.
     * Neo3 queries the chain for the raw balance and scales it by the token decimals.
     */
    fun refreshBalance() {
        launchOnUI {
            if (chainType == WalletTypeEnum.Neo2.name) {
                val res = assetRepository.getAssetList(true)
                if (res is LineResult.Success) {
                    val list = AssetState.getAddressAllAssetList(res.data)
                    for (item in list) {
                        // Removing the hex prefix and lowercasing both sides lets "0xAB12" match
                        // "ab12". If several entries match, the last one wins.
                        val contract0 = Numeric.cleanHexPrefix(contract).lowercase()
                        val contract1 = Numeric.cleanHexPrefix(item.contract).lowercase()
                        if (contract0 == contract1) {
                            balance.set(item.balance)
                        }
                    }
                }
            } else if (chainType == WalletTypeEnum.Neo3.name) {
                // Without decimals from getToken the raw value cannot be scaled, so the balance is
                // left unchanged.
                val decimals = tokenInfo.value?.decimals ?: return@launchOnUI
                val bal = withContext(Dispatchers.IO) {
                    loadNeo3Balance()
                }
                // A raw 150000000 with 8 decimals divides to 1.50000000, and stripping zeros shows
                // "1.5". Dividing by a power of ten always terminates, so no rounding mode is
                // needed.
                val res = BigDecimal(bal).divide(BigDecimal.TEN.pow(decimals)).stripTrailingZeros()
                    .toPlainString()
                balance.set(res)
            }
        }
    }

    /**
     * Makes a blocking network call, so the caller runs it on the IO dispatcher. The result is in
     * the token's smallest units.
     */
    private suspend fun loadNeo3Balance(): BigInteger {
        val account: Account = Neo3Utils.getCurrentAccount()
        return FungibleToken(Hash160(contract), Neo3Utils.neow3j)
            .getBalanceOf(account.scriptHash)
    }

    /**
     * Starts the fee, fiat-rate and rate requests at once inside the launched coroutine and waits
     * for all three. Failed rate lookups leave fiatData and rateData unchanged.
     */
    fun initFee() {
        launchOnUI {
            //fee
            val deferFee = async { loadTransferFee() }
            val deferredFiatRateRes = async { fetchFiatRate(this@NeoTransferViewModel) }
            val deferredRate = async { fetchNeo2RateList(this@NeoTransferViewModel) }
            val fiatRateRes = deferredFiatRateRes.await()
            val rateRes = deferredRate.await()
            val fee = deferFee.await()
            if (fiatRateRes is LineResult.Success) {
                fiatData = fiatRateRes.data
            }
            if (rateRes is LineResult.Success) {
                rateData = rateRes.data
            }
            if (fee is LineResult.Success) {
                _uiState.emit(TransferUIModel(transferFeeGas = fee.data))
            } else {
                // If the fee request fails, chain-specific defaults are emitted instead, so the
                // screen always gets a transferFeeGas value.
                val default = if (chainType == WalletTypeEnum.Neo2.name)
                    TransferGasPrice("0.2", "0.11", "0")
                else
                    TransferGasPrice("500", "100", "0")
                _uiState.emit(TransferUIModel(transferFeeGas = default))
            }

        }
    }

    fun checkSubmit(): Boolean {
        val valid =
            WalletsUtils.check(target.get() ?: "", "address", chainType) && contract.isNotBlank()
                    && !amount.get().isNullOrBlank() && amount.get() != "." && amount.get()!!
                .toDouble() > 0
        return valid
    }

    /**
     * Neo2 fills amount with balance minus gasFee, so a balance of 5 and a fee of 0.1 give "4.9".
     * On Neo3 the fixed contract needs a real transaction to know its fees, so it is built here;
     * any other token simply takes the whole balance.
     */
    suspend fun allTransfer() {
        isAllTransfer = true
        if (chainType == WalletTypeEnum.Neo2.name) {
            changeAmountBySetValue = true
            amount.set(
                BigDecimal(balance.get()).subtract(BigDecimal(gasFee)).stripTrailingZeros()
                    .toPlainString()
            )
        } else if (chainType == WalletTypeEnum.Neo3.name) {
            if (isTransferNeo3Gas()) {
                createNeo3Transaction()
            } else {
                amount.set(balance.get())
            }
        }
    }

    /**
     * Both hashes get a prefix and are lowercased, so the match ignores case and whether contract
     * carried "0x".
     */
    fun isTransferNeo3Gas(): Boolean {
        val neo3Contract = Numeric.prependHexPrefix(contract).lowercase()
        val neo3BContract =
            Numeric.prependHexPrefix("0xd2a4cff31913016155e38e474a2c06d08be276cf").lowercase()
        return neo3Contract == neo3BContract
    }

    /**
     * Builds the Neo3 transfer on the IO dispatcher and emits it with the broadcast flag. For an
     * all-balance transfer of the fixed contract, this first build only supplies the size and fees
     * that createGasAllTransaction subtracts. Any exception becomes a (null, false) emission.
     */
    suspend fun createNeo3Transaction(broadcast: Boolean = false) {
        try {
            val account: Account = Neo3Utils.getCurrentAccount()
            val fungibleToken = FungibleToken(Hash160(contract), Neo3Utils.neow3j)
            val transaction =
                withContext(Dispatchers.IO) {
                    buildNeo3Transaction(
                        fungibleToken, account,
                        broadcast
                    )
                }
            // On this branch transaction is not stored here; createGasAllTransaction stores the
            // rebuilt one.
            if (isAllTransfer && isTransferNeo3Gas()) {
                createGasAllTransaction(broadcast, transaction)
            } else {
                this@NeoTransferViewModel.transaction = transaction
                _txNeo3State.emit(Pair(transaction, broadcast))
            }
        } catch (e: Exception) {
            _txNeo3State.emit(Pair(null, false))
        }
    }

    /**
     * Subtracts the system fee, network fee and size-based extra fee of the first build from the
     * balance, then builds a second transaction for what remains.
     */
    private suspend fun createGasAllTransaction(broadcast: Boolean = false, transaction: Transaction) {
        // all gas
        val decimalBase = BigDecimal.TEN.pow(8)
        // A gasPrice of 50 and a size of 250 give 12500 / 10^8 = "0.000125".
        val gasFex: String = BigDecimal(this.gasPrice)
            .multiply(BigDecimal(transaction.size))
            .divide(decimalBase).stripTrailingZeros().toPlainString()
        extraFee = gasFex

        var txAmount = balance.get()?.toBigDecimal() ?: BigDecimal.ZERO
        val minGasFex = transaction.systemFee.toBigDecimal().divide(decimalBase)
        // A balance of 10 with a system fee of 997775 and a network fee of 1230000 leaves 10 -
        // 0.00997775 - 0.0123 - 0.000125 = 9.97759725.
        txAmount = txAmount.subtract(minGasFex)

        val networkFex = transaction.networkFee.toBigDecimal().divide(decimalBase)
        txAmount = txAmount.subtract(networkFex)

        txAmount = txAmount.subtract(extraFee?.toBigDecimal())
        // When fees exceed the balance the amount is clamped to zero instead of going negative.
        if (txAmount <= BigDecimal.ZERO) {
            txAmount = BigDecimal.ZERO
        }
        val account: Account = Neo3Utils.getCurrentAccount()
        val fungibleToken = FungibleToken(Hash160(contract), Neo3Utils.neow3j)
        val txGas = withContext(Dispatchers.IO) {
            buildGasAllTransaction(
                fungibleToken, account, txAmount
            )
        }
        // The amount field is updated to the deducted figure so the screen shows what will really
        // be sent.
        changeAmountBySetValue = true
        amount.set(txAmount.stripTrailingZeros().toPlainString())
        this@NeoTransferViewModel.transaction = txGas
        _txNeo3State.emit(Pair(txGas, broadcast))
    }

    /**
     * Neo2 broadcasts the stored neo2Transaction and saves it on success. Neo3 rebuilds the stored
     * transaction with an additional network fee, signs it, checks the balance, then sends and
     * saves it. Outcomes go to sendState as (success, error code).
     */
    fun resolveSend() {
        launchOnUI {
            if (chainType == WalletTypeEnum.Neo2.name) {
                if (neo2Transaction == null) {
                    _sendState.emit(Pair(false, -1))
                    return@launchOnUI
                }
                // serialize(true) produces the raw form the repository sends. An error result
                // passes its code through unchanged.
                when (val res = neo2Repository.sendRawTransaction(neo2Transaction!!.serialize(true))) {
                    is LineResult.Success -> {
                        withContext(Dispatchers.IO) {
                            saveSentTransaction(this@NeoTransferViewModel, res)
                        }
                        _sendState.emit(Pair(true, null))
                    }
                    is LineResult.Error -> {
                        _sendState.emit(Pair(false, res.errorCode))
                    }
                }
            } else if (chainType == WalletTypeEnum.Neo3.name) {
                try {
                    // Only the script and signers are reused, so the fees come from the new
                    // builder. A null transaction throws here and ends up in the catch as (false,
                    // -1).
                    val tb = TransactionBuilder(Neo3Utils.neow3j)
                        .script(transaction!!.script).signers(*transaction!!.signers.toTypedArray())
                    // Both branches give the same number of whole units: extraFee "0.000125" times
                    // 10^8 and gasPrice 50 times 250 bytes both come to 12500. The all-balance
                    // path uses the stored figure because the amount was already reduced by it.
                    if (isAllTransfer && isTransferNeo3Gas()) {
                        tb.additionalNetworkFee(
                            BigDecimal(extraFee ?: "0").multiply(BigDecimal.TEN.pow(8)).toLong()
                        )
                    } else {
                        tb.additionalNetworkFee(
                            BigDecimal(gasPrice).multiply(BigDecimal(transaction!!.size)).toLong()
                        )
                    }
                    // The signed transaction replaces the unsigned one, so sendTransaction and
                    // saveBroadcastTransaction work on the signed copy.
                    transaction = withContext(Dispatchers.IO) {
                        tb.sign()
                    }

                    // Checked after signing because only the signed transaction carries the final
                    // network and system fees.
                    if (!checkBalance(transaction!!)) {
                        _sendState.emit(Pair(false, 99499))
                        return@launchOnUI
                    }

                    val raw: NeoSendRawTransaction.RawTransaction =
                        withContext(Dispatchers.IO) {
                            sendTransaction(this@NeoTransferViewModel)
                        }

                    withContext(Dispatchers.IO) {
                        saveBroadcastTransaction(this@NeoTransferViewModel, raw)
                    }
                    _sendState.emit(Pair(true, null))
                } catch (e: Exception) {
                    _sendState.emit(Pair(false, -1))
                }
            }
        }
    }

    /**
     * Sends an NFT transfer built earlier. It mirrors resolveSend but records the transfer with
     * the NFT helpers, and on Neo3 it sends the stored transaction as-is without re-signing here.
     */
    fun resolveNftSend() {
        launchOnUI {
            if (chainType == WalletTypeEnum.Neo2.name) {
                if (neo2Transaction == null) {
                    _sendState.emit(Pair(false, -1))
                    return@launchOnUI
                }
                when (val res = neo2Repository.sendRawTransaction(neo2Transaction!!.serialize(true))) {
                    is LineResult.Success -> {
                        withContext(Dispatchers.IO) {
                            recordNeo2NftSend(this@NeoTransferViewModel, res)
                        }
                        _sendState.emit(Pair(true, null))
                    }
                    is LineResult.Error -> {
                        _sendState.emit(Pair(false, res.errorCode))
                    }
                }
            } else if (chainType == WalletTypeEnum.Neo3.name) {
                // Here a missing transaction is caught before sending, unlike resolveSend, which
                // relies on the exception.
                if (transaction == null) {
                    _sendState.emit(Pair(false, -1))
                    return@launchOnUI
                }
                try {
                    val raw: NeoSendRawTransaction.RawTransaction =
                        withContext(Dispatchers.IO) {
                            sendNeo3Transaction(this@NeoTransferViewModel)
                        }
                    withContext(Dispatchers.IO) {
                        recordNeo3NftSend(this@NeoTransferViewModel, raw)
                    }
                    _sendState.emit(Pair(true, null))
                } catch (e: Exception) {
                    // A Neo3 NFT send failure shows the exception message as a toast and emits a
                    // null error code instead of -1.
                    DialogUtils.toastError(BaseApplication.CONTEXT, e.message)
                    _sendState.emit(Pair(false, null))
                }
            }
        }
    }

    /**
     * For the fixed contract, the fees come out of the same balance, so both are added to the
     * amount; any other token compares the amount alone.
     */
    private fun checkBalance(transaction: Transaction): Boolean {
        return if (isTransferNeo3Gas()) {
            // A network fee of 1242500 and a system fee of 997775 add 0.02240275 to the amount
            // before the comparison with the balance.
            val totalAmount = BigDecimal(transaction.networkFee.toString()).divide(
                BigDecimal("10").pow(8)
            )
                .add(
                    BigDecimal(transaction.systemFee.toString()).divide(
                        BigDecimal("10").pow(8)
                    )
                )
                .add(BigDecimal(amount.get()!!))
            totalAmount <= BigDecimal(balance.get())
        } else {
            BigDecimal(amount.get()!!) <= BigDecimal(balance.get())
        }
    }

    /**
     * Normalises contract, rejects amounts above the balance plus fee, then builds a Neo2 asset or
     * token transfer. It fetches UTXOs for the asset and, when gasFee is above zero, for the fixed
     * fee asset. Success stores the model in neo2Transaction and emits it; failure emits a null
     * model with an error code.
     */
    fun resolveNeo2Tx() {
        launchOnUI {
            val txModel: TransactionModel?
            val sendAddress = SharedPrefUtils.getAddress()
            // A 64-character hash gets a "0x" prefix (66 characters) and a 42-character one loses
            // it (40 characters); other lengths are left alone before Neo2Utils.check decides the
            // branch.
            if (contract.length == 64) {
                contract = Numeric.prependHexPrefix(contract)
            } else if (contract.length == 42) {
                contract = Numeric.cleanHexPrefix(contract)
            }
            if (gasFee.isBlank()) {
                gasFee = "0"
            }
            // BigDecimal throws here if amount or balance is not a number, and that is not caught
            // in this coroutine.
            if (BigDecimal(amount.get()) > BigDecimal(balance.get()).add(
                    BigDecimal(gasFee)
                )
            ) {
                _txState.emit(Pair(null, 99499));return@launchOnUI
            }
            if (Neo2Utils.check(contract, "asset")) {
                val getUtxoRes = transactionRepository.getUTXO(sendAddress, contract)
                if (getUtxoRes is LineResult.Success) {
                    // With a positive fee the fee-asset UTXOs are passed to forAsset as well. A
                    // failed fetch emits its error code and stops before a model exists.
                    txModel = if (gasFee.toDouble() > 0) {
                        val getGasUtxoRes =
                            transactionRepository.getUTXO(
                                sendAddress,
                                "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
                            )
                        if (getGasUtxoRes is LineResult.Success) {
                            TransactionModel.forAsset(
                                getUtxoRes.data,
                                sendAddress,
                                target.get()!!,
                                amount.get() ?: "0.0",
                                contract,
                                gasFee.toDouble(),
                                getGasUtxoRes.data
                            )
                        } else {
                            getGasUtxoRes as LineResult.Error
                            _txState.emit(Pair(null, getGasUtxoRes.errorCode));return@launchOnUI
                        }
                    } else {
                        TransactionModel.forAsset(
                            getUtxoRes.data,
                            sendAddress,
                            target.get()!!,
                            amount.get() ?: "0.0",
                            contract
                        )
                    }
                } else {
                    getUtxoRes as LineResult.Error
                    _txState.emit(Pair(null, getUtxoRes.errorCode));return@launchOnUI
                }
            } else if (Neo2Utils.check(contract, "script")) {
                // Falls back to 8 decimals when getToken has not loaded the token.
                val decimals = tokenInfo.value?.decimals ?: 8
                txModel = if (gasFee.toDouble() > 0) {
                    val getGasUtxoRes = transactionRepository.getUTXO(
                        sendAddress,
                        "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
                    )
                    if (getGasUtxoRes is LineResult.Success) {
                        TransactionModel.forToken(
                            contract,
                            sendAddress,
                            target.get()!!,
                            amount.get() ?: "0.0",
                            decimals,
                            gasFee.toDouble(),
                            getGasUtxoRes.data
                        )
                    } else {
                        getGasUtxoRes as LineResult.Error
                        _txState.emit(Pair(null, getGasUtxoRes.errorCode));return@launchOnUI
                    }

                } else {
                    TransactionModel.forToken(
                        contract,
                        sendAddress,
                        target.get()!!,
                        amount.get() ?: "0.0",
                        decimals
                    )
                }
            } else {
                // Neither check matched, so the model stays null and the check below runs on it.
                _txState.emit(Pair(null, 99499))
                txModel = null
            }
            if (null == txModel) {
                _txState.emit(Pair(null, 99499))
            } else {
                neo2Transaction = txModel
                _txState.emit(Pair(txModel, null))
            }
        }
    }

    /**
     * Unlike checkSubmit, there is no amount or contract check; only a non-blank, valid target
     * address is required.
     */
    fun checkNftSubmit(): Boolean {
        val valid = target.get()?.isNotBlank() == true &&
                WalletsUtils.check(target.get() ?: "", "address", chainType)
        return valid
    }

    /**
     * Hands a scanned address to the screen through uiState rather than setting target directly.
     */
    fun setScanResult(address: String) {
        launchOnUI {
            _uiState.emit(TransferUIModel(scanResult = address))
        }
    }

    /**
     * Reads the watched tokens on the IO dispatcher and emits them as tokenList.
     */
    fun getTokenList() {
        launchOnUI {
            val localList = withContext(Dispatchers.IO) {
                loadWatchedTokens()
            }
            _uiState.emit(TransferUIModel(tokenList = localList))
        }
    }

    /**
     * Emits the NFT detail only on success; a failed lookup emits nothing.
     */
    fun getNFTDetail() {
        launchOnUI {
            val nftRes = assetRepository.getNftDetail(contract)
            if (nftRes is LineResult.Success) {
                _uiState.emit(
                    TransferUIModel(
                        nftDetail = nftRes.data
                    )
                )
            }
        }
    }

    fun searchNFT() {
        launchOnUI {
            val key = searchKey.get() ?: ""
            // The match ignores case and checks name, symbol, token_id and info?.name. An empty
            // key matches every entry because every string contains "".
            val searchList = nftTokenList.filter {
                it.name.contains(key, true) || it.symbol.contains(
                    key,
                    true
                )
                        || it.token_id.contains(key, true) || it.info?.name?.contains(
                    key,
                    true
                ) == true
            }
            _uiState.emit(TransferUIModel(searchNFTList = searchList))
        }
    }

    /**
     * Neo2 pages by maxId and a clamped page size; the Neo3 call passes only contract and force,
     * so maxId and count have no effect there.
     */
    fun getNftTokens(force: Boolean = false, maxId: Long? = null, isNext: Boolean = false, count: Int = 15) {
        launchOnUI {
            val nftTokenRes = if (chainType == WalletTypeEnum.Neo2.name) {
                // The page size is clamped to 15..50: a count of 10 becomes 15, 80 becomes 50 and
                // 20 stays 20.
                val pageSizeReal = if (count < 15) 15 else if (count > 50) 50 else count
                assetRepository.getNftTokens(contract, force, maxId, pageSizeReal)
            } else {
                neo3AssetRepository.getN3NftTokens(
                    contract,
                    force
                )
            }
            if (nftTokenRes is LineResult.Success) {
                nftTokenList = nftTokenRes.data
                // noMoreData is true only for a load-more request that came back empty; an empty
                // first page is not reported as the end.
                _nftTokenListState.emit(
                    BaseUiModel(
                        isRefresh = force,
                        isLoadMore = isNext,
                        isSuccess = true,
                        noMoreData = isNext && (nftTokenRes.data as ArrayList<*>).size == 0,
                        data = nftTokenRes.data
                    )
                )
            }
            if (nftTokenRes is LineResult.Error) {
                // The cached list is cleared on error, so searchNFT finds nothing until a later
                // load succeeds.
                nftTokenList = ArrayList()
                _nftTokenListState.emit(
                    BaseUiModel(
                        isRefresh = force,
                        isLoadMore = isNext,
                        isSuccess = false,
                        errorCode = nftTokenRes.errorCode,
                        data = ArrayList<NFT>()
                    )
                )
            }
        }
    }

    /**
     * Same paging and clamping as getNftTokens, but one repository call serves both chains, with
     * chainType passed along.
     */
    fun getNftTxList(force: Boolean = false, maxId: Long? = null, isNext: Boolean = false, count: Int = 15) {
        launchOnUI {
            val pageSizeReal = if (count < 15) 15 else if (count > 50) 50 else count
            val nftTxListRes = transactionRepository.getNftTxList(
                contract,
                force,
                maxId,
                pageSizeReal,
                chainType
            )
            if (nftTxListRes is LineResult.Success) {
                _nftTxListState.emit(
                    BaseUiModel(
                        isRefresh = force,
                        isLoadMore = isNext,
                        isSuccess = true,
                        noMoreData = isNext && nftTxListRes.data.size == 0,
                        data = nftTxListRes.data
                    )
                )
            }
            if (nftTxListRes is LineResult.Error) {
                _nftTxListState.emit(
                    BaseUiModel(
                        isRefresh = force,
                        isLoadMore = isNext,
                        isSuccess = false,
                        errorCode = nftTxListRes.errorCode,
                        data = ArrayList<NeoTxItem>()
                    )
                )
            }
        }
    }

    /**
     * Neo2 builds a token-style transfer from nftData, with the same optional fee UTXOs as
     * resolveNeo2Tx. Neo3 builds an NFT transfer from the current account to the recipient chosen
     * by broadcast, storing it in transaction for resolveNftSend.
     */
    fun resolveNftTx(broadcast: Boolean = false) {
        launchOnUI {
            val sendAddress = SharedPrefUtils.getAddress()
            if (chainType == WalletTypeEnum.Neo2.name) {
                if (gasFee.isBlank()) {
                    gasFee = "0"
                }
                val targetAddress = target.get()!!
                // This local amount hides the amount field. A missing balance, decimals or
                // token_id falls back to 0.0, 8 or "0".
                val amount = nftData?.balance?.toDoubleOrNull() ?: 0.0
                val decimals = nftData?.decimals ?: 8
                val token = nftData?.token_id ?: "0"
                var txModel = if (gasFee.toDouble() > 0) {
                    val getGasUtxoRes = transactionRepository.getUTXO(
                        sendAddress,
                        "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
                    )
                    if (getGasUtxoRes is LineResult.Success) {
                        TransactionModel.forToken(
                            contract,
                            sendAddress,
                            targetAddress,
                            amount,
                            decimals,
                            token,
                            gasFee.toDouble(),
                            getGasUtxoRes.data
                        )
                    } else {
                        getGasUtxoRes as LineResult.Error
                        _txState.emit(Pair(null, getGasUtxoRes.errorCode));return@launchOnUI
                    }

                } else {
                    TransactionModel.forToken(
                        contract,
                        sendAddress,
                        targetAddress,
                        amount,
                        decimals,
                        token
                    )
                }
                if (null == txModel) {
                    _txState.emit(Pair(null, 99499))
                } else {
                    neo2Transaction = txModel
                    _txState.emit(Pair(txModel, null))
                }
            } else if (chainType == WalletTypeEnum.Neo3.name) {
                val multiSigAccount: Account = Neo3Utils.getCurrentAccount(sendAddress)
                // the transaction only goes to the target when it is to be broadcast
                val recipient: Hash160? =
                    Hash160.fromAddress(if (broadcast) target.get() else sendAddress)
                val nftToken = NonFungibleToken(Hash160(contract), Neo3Utils.neow3j)
                // The fee uses the size of the transaction already stored, so a non-broadcast
                // build must come first. With nothing stored, the size is 0 and so is the fee; a
                // gasPrice of 50 on a 300-byte earlier build gives 15000.
                val networkFex: Long = if (broadcast) BigDecimal(gasPrice).multiply(
                    BigDecimal(transaction?.size ?: 0)
                ).toLong() else 0
                try {
                    val tx = withContext(Dispatchers.IO) {
                        buildNftTransaction(
                            nftToken,
                            multiSigAccount,
                            recipient!!,
                            this@NeoTransferViewModel,
                            networkFex
                        )
                    }
                    transaction = tx
                    _txNeo3State.emit(Pair(tx, broadcast))
                } catch (e: Exception) {
                    // transaction is cleared on failure so a later resolveNftSend emits (false,
                    // -1) instead of sending a stale transaction.
                    transaction = null
                    _txNeo3State.emit(Pair(null, broadcast))
                }

            }
        }
    }

    /**
     * Launches the suspend overload of the same name; the parameter order differs between the two.
     */
    fun getNeo2NFTTxDetail(txHash: String, contract: String, useLocalData: Boolean) {
        launchOnUI {
            getNeo2NFTTxDetail(useLocalData, txHash, contract)
        }
    }

    fun getNeo3TxDetail(txHash: String, contract: String, useLocalData: Boolean, isNFT: Boolean) {
        launchOnUI {
            loadNeo3TxDetail(useLocalData, txHash, contract, isNFT)
        }
    }

    fun getNeo2TxDetail(txHash: String, contract: String, useLocalData: Boolean) {
        launchOnUI {
            loadNeo2TxDetail(useLocalData, txHash, contract)
        }
    }

    //获取 From 或 To 的地址
    fun getNeo2TxDetailAddresses(item: TxItem, contract: String, isFrom: Boolean): ArrayList<String> {
        // Gathers up to three distinct addresses, keeping first-seen order and returning as soon
        // as the third is found.
        val addresses = ArrayList<String>() //数组
        if (isFrom) {
            // For the two fixed asset ids, senders come from vin entries whose asset_id matches
            // contract, with prefix and case ignored. Any other contract reads the from fields of
            // nep5 entries without filtering by contract.
            val cont = Numeric.prependHexPrefix(contract).lowercase()
            if (cont == Numeric.prependHexPrefix("0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b").lowercase() ||
                cont == Numeric.prependHexPrefix("0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7").lowercase()
            ) {
                // get info from vin
                if (item.vin?.isNotEmpty() == true) {
                    for (vin in item.vin) {
                        if (Numeric.prependHexPrefix(vin.asset_id)
                                .lowercase() != Numeric.prependHexPrefix(contract).lowercase()
                        ) {
                            continue
                        }
                        if (!addresses.contains(vin.address)) {
                            addresses.add(vin.address)
                        }
                        if (addresses.size >= 3) {
                            return addresses
                        }
                    }
                }
            } else { // nep5 token
                if (item.nep5?.isNotEmpty() == true) {
                    for (txNep5 in item.nep5) {
                        if (!addresses.contains(txNep5.from)) {
                            addresses.add(txNep5.from)
                        }
                        if (addresses.size >= 3) {
                            return addresses
                        }
                    }
                }
            }
        } else {
            // Recipients follow the same rule as senders, using vout entries for the two fixed ids
            // and the to fields of nep5 entries otherwise.
            if (Numeric.prependHexPrefix(contract).lowercase() ==
                Numeric.prependHexPrefix("0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b").lowercase() ||
                Numeric.prependHexPrefix(contract).lowercase() ==
                Numeric.prependHexPrefix("0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7").lowercase()
            ) { // native
                if (item.vout?.isNotEmpty() == true) {
                    for (txVout in item.vout) {
                        if (Numeric.prependHexPrefix(txVout.asset_id)
                                .lowercase() != Numeric.prependHexPrefix(contract).lowercase()
                        ) {
                            continue
                        }
                        if (!addresses.contains(txVout.address)) {
                            addresses.add(txVout.address)
                        }
                        if (addresses.size >= 3) {
                            return addresses
                        }
                    }
                }
            } else { // nep5 token
                if (item.nep5?.isNotEmpty() == true) {
                    for (txNep5 in item.nep5) {
                        if (!addresses.contains(txNep5.to)) {
                            addresses.add(txNep5.to)
                        }
                        if (addresses.size >= 3) {
                            return addresses
                        }
                    }
                }
            }
        }
        return addresses
    }

    /**
     * Each emission in this class fills one field and leaves the rest null, so a collector tells
     * the events apart by which field is set.
     */
    data class TransferUIModel(
        val scanResult: String? = null,
        val tokenList: List<NeoToken?>? = null,
        val nftDetail: NFT? = null,
        val transferFeeGas: TransferGasPrice? = null,
        val txDetail: NeoTxItem? = null,
        val searchNFTList: List<NFT?>? = null
    )

}
