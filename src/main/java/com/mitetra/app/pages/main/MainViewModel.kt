package com.mitetra.app.pages.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.zxing.integration.android.IntentResult
import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.api.repository.MessageRepository
import com.mitetra.app.api.repository.TransactionRepository
import com.mitetra.app.api.repository.neo3.Neo3AssetRepository
import com.mitetra.app.api.repository.neo3.Neo3TransactionRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoToken
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.models.Account
import com.mitetra.app.models.AssetItem
import com.mitetra.app.models.Claimable
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.NFT
import com.mitetra.app.models.TransactionModel
import com.mitetra.app.models.Unclaimed
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MainViewModel constructor(
    private val assetRepository: AssetRepository,
    private val neo3AssetRepository: Neo3AssetRepository,
    private val transactionRepository: TransactionRepository,
    private val homeRepository: HomeRepository,
    private var neo2Repository: Neo2Repository,
    internal var messageRepository: MessageRepository,
    private var neo3TransactionRepository: Neo3TransactionRepository
) : BaseViewModel() {

    private var notified = false
    val walletName = ObservableField<String>("")
    var walletAddress = ObservableField<String>("")
    var balance = ObservableField<String>("")
    var showBalance = ""
    var claimable = Claimable()
    var unClaimed = Unclaimed()
    private val _claims = MutableLiveData<Pair<Claimable, Unclaimed>>()
    val claims: LiveData<Pair<Claimable, Unclaimed>>
        get() = _claims
    private val _nftState = MutableLiveData<ArrayList<NFT>>()
    val nftState: LiveData<ArrayList<NFT>>
        get() = _nftState
    private val _uiState = MutableLiveData<MainUiModel>()
    val uiState: LiveData<MainUiModel>
        get() = _uiState
    private val _assetState = MutableLiveData<AssetModel?>()
    val assetState: LiveData<AssetModel?>
        get() = _assetState

    private val _claimStatus = MutableLiveData<Boolean>()
    val claimStatus: LiveData<Boolean>
        get() = _claimStatus

    fun initWallet() {
        launchOnUI {
            val db = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
            val wallet = withContext(Dispatchers.IO) {
                db?.neoWalletDao()?.getCurrentWallet()
            }

            walletName.set(wallet?.label)
            walletAddress.set(wallet?.address)
        }
    }

    /**
     * 获取最新的消息条数
     */
    fun resolveNews() {
        if (notified) {
            clearNotify()
        }

        launchOnUI {
            var newsCou = 0L
            var systemCou = 0L
            var transactionCou = 0L
            withContext(Dispatchers.IO) {
                val systemResult = withContext(Dispatchers.IO) { messageRepository.getMessageSystemUnread() }
                val transactionResult = withContext(Dispatchers.IO) { messageRepository.getMessageTransactionUnread() }

                systemCou = if (systemResult is LineResult.Success) {
                    systemResult.data.count
                } else {
                    0
                }

                transactionCou = if (transactionResult is LineResult.Success) {
                    transactionResult.data.count
                } else {
                    0L
                }

                newsCou = systemCou + transactionCou
            }
            emitUiState(newsCou = if (newsCou > 99) "99+" else newsCou.toString())
        }
    }

    fun updateMoneyValue() {
        balance.set(if (SharedPrefUtils.hideBalance) "****" else "${SharedPrefUtils.rateSymbol} $showBalance")
        emitUiState(hideMoney = SharedPrefUtils.hideBalance)
    }

    fun loadClaims() {
        launchOnUI {
            val claimResult = transactionRepository.fetchClaim(SharedPrefUtils.address)
            if (claimResult is LineResult.Success) {
                claimable = claimResult.data.first
                unClaimed = claimResult.data.second
                _claims.value = Pair(claimable, unClaimed)
            }
        }
    }

    fun claim() {
        launchOnUI {
            val model =
                TransactionModel.forClaim(claimable.claimable, unClaimed.available, SharedPrefUtils.address)
            if (model == null) {
                _claimStatus.value = false
                return@launchOnUI
            }

            if (!model.sign(SharedPrefUtils.wif)) {
                _claimStatus.value = false
                return@launchOnUI
            }

            val result = neo2Repository.sendRawTransaction(model.serialize(true))
            if (result is LineResult.Success) {
                _claimStatus.value = true
            }
        }
    }

    fun claimSync() {
        launchOnUI {
            val address = SharedPrefUtils.address
            val syncId = "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b"
            val responseUTXO = transactionRepository.getUTXO(address, syncId)
            if (responseUTXO !is LineResult.Success) {
                _claimStatus.value = false
                return@launchOnUI
            }

            val model = TransactionModel.forAsset(
                responseUTXO.data,
                address,
                address,
                "1.0",
                syncId
            )

            if (model == null) {
                _claimStatus.value = false
                return@launchOnUI
            }

            if (!model.sign(SharedPrefUtils.wif)) {
                _claimStatus.value = false
                return@launchOnUI
            }

            val result = neo2Repository.sendRawTransaction(model.serialize(true))
            _claimStatus.value = result is LineResult.Success
        }
    }

    private fun clearNotify() {
        if (!notified) return
        notified = false
        emitUiState(newsCou = "0")
    }

    fun payload(result: IntentResult) {
        launchOnUI {
            val wallet = withContext(Dispatchers.Default) {
                MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()?.getCurrentWallet()
            } ?: return@launchOnUI

            // A text that is not JSON, or lacks a field the payload needs, reads as a failure.
            val payloadResult = try {
                homeRepository.payload(wallet, JSONObject(result.contents))
            } catch (e: Exception) {
                null
            }
            _uiState.value = MainUiModel(isNeo3PayloadSuccess = payloadResult is LineResult.Success)
        }
    }

    fun finishRefresh(isSuccess: Boolean) {
        emitUiState(refreshFinish = isSuccess)
    }
    fun addAsset() { _uiState.value = MainUiModel(addAssets = true) }

    private fun emitUiState(
        walletArr: ArrayList<NeoWallet>? = null,
        walletSelected: Int = 0,
        newsCou: String = "",
        accountInfo: Account? = null,
        refreshFinish: Boolean? = null,
        hideMoney: Boolean? = null,
        changeWallet: Boolean = false,
    ) {
        val updatedUiModel = MainUiModel(
            walletArr, walletSelected, newsCou, accountInfo, refreshFinish, hideMoney, changeWallet
        )
        _uiState.value = updatedUiModel
    }

    data class MainUiModel(
        val walletArr: ArrayList<NeoWallet>? = null,
        val walletSelected: Int = 0,
        val newsCou: String = "",
        val accountInfo: Account? = null,
        val refreshFinish: Boolean? = null,
        val hideMoney: Boolean? = null,
        val changeWallet: Boolean = false,
        val isNeo3PayloadSuccess: Boolean? = null,
        val addAssets: Boolean? = null
    )

    data class AssetModel(
        val assetList: ArrayList<AssetItem> = arrayListOf(),
        val rateList: JsonObject = JsonObject(),
        val fiatRate: FiatRate = FiatRate(),
        val errorCode: Int? = null
    )

    data class Neo3AssetModel(
        val assetList: ArrayList<NeoToken>? = null,
        val rateList: JsonObject = JsonObject(),
        val fiatRate: FiatRate = FiatRate(),
        val errorCode: Int? = null,
        val refreshFinish: Boolean? = null,
        val nftList: ArrayList<NFT>? = null
    )
}
