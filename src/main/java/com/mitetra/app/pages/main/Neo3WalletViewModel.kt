/*
 * Loads the token list, NFTs and unclaimed GAS for a Neo2 or Neo3 wallet and publishes each result
 * through uiState. getWalletAsset fetches fiat and price rates, builds the token list from the
 * network or the database, merges it with stored rows through filterToken, prices each token, and
 * writes the list back before emitting. The NFT, unclaimed-GAS and claim calls each run on their
 * own and emit a UiModel that fills only their own fields. Rates are kept in fiatData and rateData
 * between calls and reused by the pricing step.
 */
package com.mitetra.app.pages.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.api.neo.Neo3Repository
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.neo3.Neo3AssetRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.ClaimStatus
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.NFT
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.states.AssetState
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.neo.transaction.Transaction_
import io.neow3j.protocol.core.response.NeoGetNep17Balances
import io.neow3j.types.Hash160
import io.reactivex.Observable
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class Neo3WalletViewModel : BaseViewModel() {
    private val neo3Repository by lazy { Neo3Repository() }
    private val neo3AssetRepository by lazy { Neo3AssetRepository() }
    private val neo2Repository by lazy { Neo2Repository() }
    private val assetRepository by lazy { AssetRepository() }
    /**
     * Every use goes through ?., so a null instance makes the reads fall back to an empty list and
     * the writes do nothing.
     */
    val db by lazy { MiteTraDatabase.getInstance(BaseApplication.CONTEXT) }
    /**
     * Set by claim to the observable returned by track() for the sent transaction; null until a
     * claim has been sent.
     */
    var claimObservable: Observable<Long>? = null
    var claimStatus: ClaimStatus = ClaimStatus.Claim
    /**
     * Keeps the value from the last successful rate request, so a failed request reuses the older
     * one.
     */
    var fiatData: FiatRate? = null
    var rateData: JsonObject? = null
    val walletName = ObservableField("")

    private var _txState = MutableLiveData<Pair<Transaction_, Boolean>>()
    val txState: LiveData<Pair<Transaction_, Boolean>> = _txState
    private var _sendState = MutableLiveData<Pair<Boolean, Int>>()
    val sendState: LiveData<Pair<Boolean, Int>> = _sendState

    private val _uiState = MutableLiveData<UiModel>()
    val uiState: LiveData<UiModel> = _uiState

    //unclaimed gas
    var unClaimed: BigDecimal = BigDecimal.ZERO

    /**
     * force is passed to the Neo2 repository, and for Neo3 it decides whether stored rows are used
     * without asking the node.
     */
    fun getWalletAsset(force: Boolean = false) {
        launchOnUI {
            // Both rate requests run at the same time and are awaited in turn; a failed one leaves
            // the cached value in place.
            val fiatResDef = async { assetRepository.getFiatRate() }
            val res2Def = async { assetRepository.getNeo2RateList() }
            fiatResDef.await().let {
                if (it is LineResult.Success) {
                    fiatData = it.data
                }
            }
            res2Def.await().let {
                if (it is LineResult.Success) {
                    rateData = it.data
                }
            }
            val currentAddress = SharedPrefUtils.getAddress()
            val walletType = SharedPrefUtils.getWalletType()
            val tokenList = arrayListOf<NeoToken>()
            // The wallet's stored rows, hidden and shown, that the fetched list is merged with.
            val dbTokenList = withContext(Dispatchers.IO) {
                db?.neoTokenDao()?.run { getWatchedList().orEmpty() + getDisplayList().orEmpty() } ?: arrayListOf()
            }
            // The Neo2 branch always asks the repository; on failure the stored rows are shown
            // unchanged and nothing is merged.
            if (walletType == WalletTypeEnum.Neo2.name) {
                val res = assetRepository.getAssetList(force)
                if (res is LineResult.Success) {
                    tokenList.addAll(AssetState.getAddressAllAssetList(res.data))
                    filterToken(dbTokenList, tokenList)
                } else {
                    tokenList.addAll(dbTokenList)
                }
            } else {
                val neow3j = Neo3Utils.neow3j
                val account = Neo3Utils.getCurrentAccount()
                // Unless force is set, a non-empty stored list from the database is shown as is
                // and the node is not queried. An empty list always triggers a fetch.
                if (!force && dbTokenList.isNotEmpty()) {
                    tokenList.addAll(dbTokenList)
                } else {
                    var isFailed = false
                    val assetList = withContext(Dispatchers.IO) {
                        try {
                            neow3j.getNep17Balances(account.scriptHash).send().balances.balances
                        } catch (e: Exception) {
                            CommonUtils.loge("====getWalletAsset====${e.message}")
                            isFailed = true
                            arrayListOf<NeoGetNep17Balances.Nep17Balance>()
                        }
                    }
                    // A failed node call falls back to stored rows. With no stored rows it goes on
                    // with the empty list, so an empty token list is saved and emitted.
                    if (isFailed && dbTokenList.isNotEmpty()) {
                        tokenList.addAll(dbTokenList)
                    } else {
                        tokenList.addAll(AssetState.getNeo3AddressAllAssetList(assetList ?: arrayListOf()))
                        filterToken(dbTokenList, tokenList)
                    }
                }
            }
            // map changes the tokens in place and returns the same objects, so the insertAll below
            // also writes the new address, chain type and value. For example, a value of 12.500 is
            // stored as "12.5", and a risk token always gets "0".
            val result = tokenList.map {
                it.walletAddress = currentAddress
                it.chainType = walletType
                if (!it.isRisk) {
                    it.balanceValue = CommonUtils.getMoneyValue(
                        it.balance, rateData ?: JsonObject(), fiatData ?: FiatRate(), it.contract
                    ).stripTrailingZeros().toPlainString()
                } else {
                    it.balanceValue = "0"
                }
                it
            }
            withContext(Dispatchers.IO) {
                db?.neoTokenDao()?.insertAll(tokenList)
            }
            // Only tokens with isShow set are emitted, in the list that matches the wallet type,
            // and the other list stays null. Hidden rows were still saved above.
            _uiState.value = UiModel(
                assetList = if (walletType == WalletTypeEnum.Neo2.name) ArrayList(result.filter { it.isShow }) else null,
                neo3AssetList = if (walletType == WalletTypeEnum.Neo3.name) ArrayList(result.filter { it.isShow }) else null,
                unClaimed = null,
                rateList = rateData ?: JsonObject(),
                fiatRate = fiatData ?: FiatRate(),
                refreshFinish = true
            )
        }
    }

    fun getNeo2NFT(force: Boolean = false) {
        launchOnUI {
            val res = neo2Repository.getNftList(force)
            if (res is LineResult.Success) {
                // On failure nothing is emitted. On success only the NFT list is set; every other
                // field is null.
                _uiState.value = UiModel(neo2NFTList = res.data as ArrayList<NFT>)
            }
        }
    }

    fun getNeo3NFT(force: Boolean = false) {
        launchOnUI {
            val res = neo3AssetRepository.getN3NftList(force)
            if (res is LineResult.Success) {
                // Same pattern as getNeo2NFT, for the N3 list.
                _uiState.value = UiModel(neo3NFTList = res.data as ArrayList<NFT>)
            }
        }
    }

    /**
     * Contracts are compared without regard to case. Matching fetched tokens keep their local
     * updateTime, isShow and row id. A local token with no match is kept if it was not added from
     * the API. Otherwise its database row is deleted, because the address no longer holds it.
     */
    private suspend fun filterToken(tokenList: List<NeoToken>, token: ArrayList<NeoToken>) {
        // For example, a stored row for 0xABC with id 7 and isShow false turns a fetched 0xabc
        // into a copy with id 7 and isShow false.
        tokenList.forEach { localItem ->
            val index = token.indexOfFirst {
                it.contract.lowercase() == localItem.contract.lowercase()
            }
            if (index != -1) {
                val item = token[index]
                item.updateTime = localItem.updateTime
                item.isShow = localItem.isShow
                // copy returns a new object, so the list slot is replaced. updateTime and isShow
                // are set on the fetched item first so that the copy carries them.
                token[index] = item.copy(id = localItem.id)
            } else {
                //判断是否为自定义
                if (localItem.source != "api") {
                    token.add(localItem)
                } else {
                    withContext(Dispatchers.IO) {
                        localItem.id?.let { db?.neoTokenDao()?.deleteById(it) }
                    }
                }
            }
        }
    }

    var contract: String = ""
    /**
     * Read once when the view model is created.
     */
    var fromAddress: String = SharedPrefUtils.getAddress()
    var feeRate: String? = "50"
    var amount = ObservableField<String>("")

    fun loadClaims() {
        launchOnUI {
            try {
                // The node call and the reading of its response run on the IO dispatcher. Any
                // exception there lands in the catch below.
                val claims = withContext(Dispatchers.IO) {
                    val response = Neo3Utils.neow3j
                        .getUnclaimedGas(Hash160.fromAddress(SharedPrefUtils.getAddress()))
                        .send()
                    response.unclaimedGas
                }
                unClaimed = BigDecimal(claims.unclaimed)
                _uiState.value = UiModel(unClaimed = unClaimed)
            } catch (e: Exception) {
                // Any failure, in the call or in building the BigDecimal, is reported as zero
                // unclaimed GAS and not as an error.
                unClaimed = BigDecimal.ZERO
                _uiState.value = UiModel(unClaimed = unClaimed)
            }
        }
    }

    /**
     * Sends 1 NEO from the current account to the address stored in preferences. Building, signing
     * and sending run on the IO dispatcher.
     */
    fun claim() {
        launchOnUI {
            try {
                val token = io.neow3j.contract.NeoToken(Neo3Utils.neow3j)
                val txID = withContext(Dispatchers.IO) {
                    val account = Neo3Utils.getCurrentAccount()
                    val tx = token.transfer(
                        account, Hash160.fromAddress(SharedPrefUtils.getAddress()), BigInteger.ONE
                    ).sign()
                    val response = tx.send()
                    // Tracking starts only after send has returned. The observable is kept so that
                    // callers can follow the transaction.
                    claimObservable = tx.track()
                    response.sendRawTransaction
                }
                CommonUtils.loge((txID?.hash ?: null).toString(), "====claim hash=====")
                // Emitted as soon as the transaction is sent; this does not wait for it to be
                // included in a block.
                _uiState.value = UiModel(claimStatus = true)
            } catch (e: Exception) {
                // Any failure in building, signing or sending ends here, and only the exception
                // message is passed on.
                _uiState.value = UiModel(claimError = e.message)
            }
        }
    }

    /**
     * Each emission fills only the fields for the call that made it, and the rest stay null.
     */
    data class UiModel(
        val assetList: ArrayList<NeoToken>? = null,
        val neo3AssetList: ArrayList<NeoToken>? = null,
        val neo2NFTList: ArrayList<NFT>? = null,
        val neo3NFTList: ArrayList<NFT>? = null,
        val rateList: JsonObject? = null,
        val fiatRate: FiatRate? = null,
        val errorCode: Int? = null,
        val claimStatus: Boolean? = null,
        val nftList: ArrayList<NFT>? = null,
        val unClaimed: BigDecimal? = null,
        val refreshFinish: Boolean? = null,
        val claimError: String? = null
    )
}
