/*
 * Backs the NFT detail and transfer screens: it loads one asset's detail and its token pages,
 * builds a transfer transaction, and broadcasts a signed raw transaction. Callers set assetId,
 * target, fee and nftData first, because each method reads these mutable fields instead of taking
 * arguments. Results go out through LiveData, either as value-or-error-code pairs or as
 * BaseUiModel wrappers carrying refresh and paging flags. A transfer runs checkSubmit, then
 * resolveTx to publish a TransactionModel on txState, then resolveSend with the signed payload,
 * which records a pending item in TransactionState on success.
 */
package com.mitetra.app.pages.nft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.TransactionRepository
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.NFT
import com.mitetra.app.models.NFTTxItem
import com.mitetra.app.models.TransactionModel
import com.mitetra.app.states.TransactionState
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.SharedPrefUtils

class NftViewModel : BaseViewModel() {
    private val assetRepository by lazy { AssetRepository() }
    private val transactionRepository by lazy { TransactionRepository() }
    private val neo2Repository by lazy { Neo2Repository() }
    /**
     * Read once when the view model is created, so every transaction built here uses that address
     * even if the stored one changes later.
     */
    private val fromAddress = SharedPrefUtils.getAddress()

    var assetId = ""
    var target = ""
    var fee = ""
    var nftData: NFT? = null

    /**
     * Each Pair holds either a result with a null error code or a null result with the
     * repository's error code.
     */
    private val _nftDetailState = MutableLiveData<Pair<NFT?, Int?>>()
    private val _nftTokenState = MutableLiveData<BaseUiModel<ArrayList<NFT>>>()
    private val _nftTxListState = MutableLiveData<BaseUiModel<ArrayList<NFTTxItem>>>()
    private val _txState = MutableLiveData<Pair<TransactionModel?, Int?>>()
    private val _sendState = MutableLiveData<Pair<Boolean?, Int?>>()

    val nftDetailState: LiveData<Pair<NFT?, Int?>>
        get() = _nftDetailState

    val nftTokenState: LiveData<BaseUiModel<ArrayList<NFT>>>
        get() = _nftTokenState

    val nftTxListState: LiveData<BaseUiModel<ArrayList<NFTTxItem>>>
        get() = _nftTxListState

    val txState: LiveData<Pair<TransactionModel?, Int?>>
        get() = _txState

    val sendState: LiveData<Pair<Boolean?, Int?>>
        get() = _sendState

    fun getAssetDetail() = launchOnUI {
        when (val result = assetRepository.getNftDetail(assetId)) {
            is LineResult.Success -> {
                _nftDetailState.value = Pair(result.data, null)
            }
            is LineResult.Error -> {
                _nftDetailState.value = Pair(null, result.errorCode)
            }
        }
    }

    fun getNftTxList(
        force: Boolean = false,
        maxId: Long = 0,
        isNext: Boolean = false
    ) {

    }

    // Tokens of the NFT asset
    fun getNftTokens(
        force: Boolean = false,
        maxId: Long = 0,
        isNext: Boolean = false,
    ) = launchOnUI {
        when (val result = assetRepository.getNftTokens(assetId, force, maxId)) {
            is LineResult.Success -> {
                // A call with maxId 20 or isNext true counts as load more, and an empty page then
                // sets noMoreData; a first load with maxId 0 and isNext false never sets
                // noMoreData, even when the list is empty.
                _nftTokenState.value = BaseUiModel(
                    isRefresh = force,
                    isLoadMore = maxId > 0 || isNext,
                    isSuccess = true,
                    noMoreData = (maxId > 0 || isNext) && result.data.size == 0,
                    data = result.data
                )
            }
            is LineResult.Error -> {
                // Observers get an empty list rather than null, together with the error code.
                _nftTokenState.value = BaseUiModel(
                    isRefresh = force,
                    isLoadMore = maxId > 0 || isNext,
                    isSuccess = false,
                    errorCode = result.errorCode,
                    data = ArrayList()
                )
            }
        }
    }

    /**
     * Only target is checked, through Neo2Utils.check with the "address" kind.
     */
    fun checkSubmit(): Boolean {
        if (!Neo2Utils.check(target, "address")) return false
        return true
    }

    fun resolveTx() = launchOnUI {
        if (fee.isEmpty()) fee = "0"

        // With fee "0" or below, a plain token transfer is built; with fee "0.1", the UTXOs of
        // fromAddress for the fixed asset id are fetched first and passed to forToken along with
        // the fee. Missing nftData fields fall back to an empty asset id, a balance of 0.0, 8
        // decimals and token id "0", and the whole balance is sent.
        val result = when {
            // no fee
            !(fee.toDouble() > 0) -> TransactionModel.forToken(
                nftData?.asset_id ?: "",
                fromAddress,
                target,
                nftData?.balance?.toDoubleOrNull() ?: 0.0,
                nftData?.decimals ?: 8,
                nftData?.token_id ?: "0"
            )

            // fee
            else -> {
                // UTXO
                when (val asset = transactionRepository.getUTXO(
                    fromAddress,
                    "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
                )) {
                    is LineResult.Error -> {
                        // Returning here skips the null check below, so txState gets exactly one
                        // value for this call.
                        _txState.value = Pair(null, asset.errorCode)
                        return@launchOnUI
                    }
                    is LineResult.Success -> {
                        TransactionModel.forToken(
                            nftData?.asset_id ?: "",
                            fromAddress,
                            target,
                            nftData?.balance?.toDoubleOrNull() ?: 0.0,
                            nftData?.decimals ?: 8,
                            nftData?.token_id ?: "0",
                            fee.toDouble(),
                            asset.data
                        )
                    }
                }
            }
        }

        // A null from forToken is reported with the fixed code 99499 rather than a repository
        // error.
        if (result == null) {
            _txState.value = Pair(null, 99499)
        } else {
            _txState.value = Pair(result, null)
        }
    }

    /**
     * Keeps the txid of the latest send for callers that read it after sendState changes.
     */
    var sendTxid = ""
    fun resolveSend(txid: String = "", rawTx: String = "") = launchOnUI {
        // Set before broadcasting, so it holds the txid even when sending fails.
        sendTxid = txid

        // On success, result.data is converted with toLong into the block time, and the pending
        // item gets id -1, the txid prefixed with "0x", and the negated balance as its amount, so
        // a balance of "1" gives "-1".
        when (val result = neo2Repository.sendRawTransaction(rawTx)) {
            is LineResult.Success -> {

                // Save a pending transaction locally
                TransactionState.pushConfirmNftTx(
                    assetId = nftData?.asset_id ?: "",
                    tx = NFTTxItem(
                        id = -1,
                        txHash = "0x$txid",
                        amount = "-${nftData?.balance}",
                        blockTime = result.data.toLong(),
                        contract = nftData?.asset_id ?: "",
                        tokenId = nftData?.token_id ?: "",
                        symbol = nftData?.symbol ?: "",
                        name = nftData?.info?.name ?: "",
                    )
                )

                // Posted only after the pending item has been pushed.
                _sendState.value = Pair(true, null)
            }
            is LineResult.Error -> {
                // No pending item is recorded when the broadcast fails.
                _sendState.value = Pair(false, result.errorCode)
            }
        }
    }



}
