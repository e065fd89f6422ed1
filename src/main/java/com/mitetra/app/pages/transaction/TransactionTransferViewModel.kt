/*
 * Drives a transfer screen: it loads the wallet's assets, tracks the chosen asset, recipient and
 * amount, builds a TransactionModel and broadcasts a raw transaction. getAssetList fills assetData
 * and currencies, then picks a default through selectedAsset(position), which also sets asset to
 * the chosen contract. resolveTx reads asset, amount, fee and target, fetches UTXOs through the
 * transaction repository, and reports a model or an error code on txState. resolveSend posts the
 * raw transaction, records a TxListItem through TransactionState and reports the outcome on
 * sendState. selectedAsset(position) indexes assetData, so getAssetList must have filled it first.
 */
package com.mitetra.app.pages.transaction

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitetra.app.R
import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.TransactionRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.components.BottomSelectorList
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TransactionModel
import com.mitetra.app.models.TxListItem
import com.mitetra.app.states.AssetState
import com.mitetra.app.states.TransactionState
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.SharedPrefUtils

class TransactionTransferViewModel(
    private val assetRepository: AssetRepository,
    private var transactionRepository: TransactionRepository,
    private val neo2Repository: Neo2Repository
) : BaseViewModel() {
    var walletName: String = Neo2Utils.name
    /**
     * Contract id of the chosen asset; it stays empty until getAssetList picks one, and resolveTx
     * rewrites its prefix in place.
     */
    var asset: String = ""
    var target = ObservableField("")
    var fromAddress = SharedPrefUtils.address
    /**
     * Fee as text; resolveTx turns an empty value into "0", and any value above zero makes it
     * fetch a second set of UTXOs for the fee.
     */
    var fee: String = ""
    var showFee = ObservableField("")
    /**
     * Holds the address's assets followed by watched assets not already present, matched by
     * contract; its order matches the rows in currencies.
     */
    var assetData = arrayListOf<NeoToken>()
    var currencies = emptyArray<BottomSelectorList.Selection>()
    var amount = ObservableField("")
    var selectedAsset = ObservableField(NeoToken())
    var selectedBalance = ObservableField("")
    /**
     * Set from resolveSend's txid argument before the broadcast is attempted.
     */
    var sendTxId = ""

    /**
     * Emits (model, null) when a transaction was built, or (null, error code) when building
     * stopped.
     */
    private val _txState: MutableLiveData<Pair<TransactionModel?, Int?>> =
        MutableLiveData<Pair<TransactionModel?, Int?>>()
    val txState: LiveData<Pair<TransactionModel?, Int?>> = _txState

    /**
     * Emits (true, null) after a successful broadcast, or (false, error code) on failure.
     */
    private val _sendState: MutableLiveData<Pair<Boolean?, Int?>> =
        MutableLiveData<Pair<Boolean?, Int?>>()
    val sendState: LiveData<Pair<Boolean?, Int?>> = _sendState

    fun getAssetList() {
        launchOnUI {
            when (val result = assetRepository.getAssetList(true)) {
                is LineResult.Success -> {
                    assetData =
                        AssetState.getAddressAllAssetList(result.data)

                    // Appends only watched assets whose contract is not yet in the list, so a
                    // watched asset that is also held is not listed twice.
                    val watchAssets = AssetState.watch()
                    for (a in watchAssets) {
                        val index = assetData.indexOfFirst {
                            it.contract == a.contract
                        }
                        if (index < 0) {
                            assetData.add(a)
                        }
                    }

                    // Keeps an existing selection across reloads; only an empty asset falls back
                    // to the first entry.
                    if (asset == "") {
                        asset = assetData[0].contract
                    }

                    // Rebuilt from scratch on each load so repeated calls do not stack rows; the
                    // row whose contract equals asset is marked selected.
                    currencies = emptyArray()
                    for (a in assetData) {
                        currencies += BottomSelectorList.Selection(
                            a.symbol, "", a.contract == asset
                        )
                    }
                    // Re-selecting by index refreshes selectedAsset and the balance text to match
                    // asset.
                    selectedAsset(assetData.indexOfFirst { it.contract == asset })
                }
                is LineResult.Error -> {
                    DialogUtils.error(BaseApplication.CONTEXT, result.errorCode)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Puts the whole balance of the selected asset into amount, or "0" when it has no balance.
     */
    fun allTransfer() {
        amount.set(selectedAsset.get()?.balance ?: "0")
    }

    fun checkSubmit(): Boolean {
        return Neo2Utils.check(target.get()!!, "address")
                && selectedAsset.get() != null
                && amount.get()?.isNotEmpty() == true
                && amount.get() != "."
                && amount.get()?.toDouble()!! > 0.0
    }

    /**
     * position indexes assetData, since the selector rows are built in the same order.
     */
    fun selectedAsset(position: Int) {
        selectedAsset.set(assetData[position])
        selectedBalance.set(
            "${BaseApplication.CONTEXT.getString(R.string.wallet_transfer_available_amount)} ${selectedAsset.get()?.balance} ${selectedAsset.get()?.symbol}"
        )
        // Keeps asset in step with the selection, so resolveTx and resolveSend use this contract.
        asset = selectedAsset.get()?.contract ?: ""
    }

    fun resolveTx() {
        launchOnUI {
            var transactionModel: TransactionModel? = null
            // Switches the contract form: a 64-character id gains an "0x" prefix (66 characters),
            // while a 42-character one loses its first two characters (40 left); other lengths
            // pass through unchanged.
            if (asset.length == 64) {
                asset = "0x$asset"
            } else if (asset.length == 42) {
                asset = asset.substring(2, asset.length)
            }
            if (fee == "") {
                fee = "0"
            }
            // A null amount or balance counts as zero, so an amount of 5 against a balance of 3
            // stops here with 99499 before any network call.
            val amt: Double = amount.get()?.toDouble() ?: 0.0
            val balance: Double = selectedAsset.get()?.balance?.toDouble() ?: 0.0
            if (amt > balance) {
                _txState.value = Pair(null, 99499)
                return@launchOnUI
            }
            // Ids passing the "asset" check are built from UTXOs of that asset; those passing the
            // "script" check are built with forToken, and anything else reports 99499.
            if (Neo2Utils.check(asset, "asset")) {
                val result = transactionRepository.getUTXO(fromAddress, asset)
                if (result is LineResult.Error) {
                    _txState.value = Pair(null, result.errorCode)
                    return@launchOnUI
                }
                // Any result that is not an Error is cast to Success here.
                val list = (result as LineResult.Success).data

                // With a positive fee, a second UTXO query supplies inputs for the fee and the
                // fee-aware forAsset overload is used; otherwise the overload without a fee is
                // called.
                if (fee.toDouble() > 0) {
                    // UTXOs used to pay the network fee
                    val gasResult = transactionRepository.getUTXO(
                        fromAddress,
                        "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
                    )
                    if (gasResult is LineResult.Error) {
                        _txState.value = Pair(null, gasResult.errorCode)
                        return@launchOnUI
                    }
                    val utxoGas = (gasResult as LineResult.Success).data
                    transactionModel = TransactionModel.forAsset(
                        list,
                        fromAddress,
                        target.get()!!,
                        amount.get() ?: "0.0",
                        asset,
                        fee.toDouble(),
                        utxoGas
                    )
                } else {
                    transactionModel = TransactionModel.forAsset(
                        list,
                        fromAddress,
                        target.get()!!,
                        amount.get() ?: "0.0",
                        asset
                    )
                }
            } else if (Neo2Utils.check(asset, "script")) {
                // Same fee split as the asset branch; decimals default to 8 when no asset is
                // selected.
                if (fee.toDouble() > 0) {
                    // UTXOs used to pay the network fee
                    val gasResult = transactionRepository.getUTXO(
                        fromAddress,
                        "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
                    )
                    if (gasResult is LineResult.Error) {
                        _txState.value = Pair(null, gasResult.errorCode)
                        return@launchOnUI
                    }
                    val utxoGas = (gasResult as LineResult.Success).data
                    transactionModel = TransactionModel.forToken(
                        asset,
                        fromAddress,
                        target.get()!!,
                        amount.get() ?: "0.0",
                        selectedAsset.get()?.decimals ?: 8,
                        fee.toDouble(),
                        utxoGas
                    )
                } else {
                    transactionModel = TransactionModel.forToken(
                        asset,
                        fromAddress,
                        target.get()!!,
                        amount.get() ?: "0.0",
                        selectedAsset.get()?.decimals ?: 8
                    )
                }
            } else {
                _txState.value = Pair(null, 99499)
            }
            // A null model ends the run with 99499 instead of a success pair.
            if (transactionModel == null) {
                _txState.value = Pair(null, 99499)
                return@launchOnUI
            }
            _txState.value = Pair(transactionModel, null)
        }
    }

    /**
     * Broadcasts rawTx; txid is kept in sendTxId and appears with an "0x" prefix in the recorded
     * history item.
     */
    fun resolveSend(txid: String = "", rawTx: String = "") {
        launchOnUI {
            sendTxId = txid
            when (val result = neo2Repository.sendRawTransaction(rawTx)) {
                is LineResult.Success -> {
                    // The success payload is parsed as a Long and stored as the item's time.
                    val time = result.data.toLong()
                    // Records the transfer under asset with the amount negated, so an amount of
                    // "1.5" is stored as "-1.5".
                    TransactionState.pushConfirmTx(
                        asset, TxListItem(
                            asset,
                            time,
                            null,
                            -1L,
                            selectedAsset.get()?.symbol ?: "",
                            null,
                            null,
                            null,
                            "0x$txid",
                            "-${amount.get() ?: "0"}"
                        )
                    )
                    _sendState.value = Pair(true, null)
                }
                is LineResult.Error -> {
                    // A failed broadcast records no history item.
                    _sendState.value = Pair(false, result.errorCode)
                }
                else -> {
                }
            }
        }
    }
}
