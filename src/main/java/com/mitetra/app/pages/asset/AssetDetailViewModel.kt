/*
 * Backs a screen showing one token contract's balance, fiat value and transaction history. The
 * contract field must be set before any loader runs, because the asset detail, transaction and DAO
 * calls all key on it, along with the wallet type read from shared preferences. Results go to the
 * screen through ObservableField text for balance and money, LiveData for the detail and list
 * state, and a SharedFlow for confirmed transactions.
 */
package com.mitetra.app.pages.asset

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.TransactionRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.AssetItem
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.utils.Numeric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import java.util.Locale

class AssetDetailViewModel : BaseViewModel() {

    /**
     * Read once on first use, so a later wallet type change is not seen by this instance.
     */
    private val chainType by lazy {
        SharedPrefUtils.getWalletType()
    }

    private val assetRepository by lazy {
        AssetRepository()
    }

    private val transactionRepository by lazy {
        TransactionRepository()
    }

    /**
     * Every use goes through safe calls, so a null database gives empty local lists and skips the
     * delete.
     */
    private val db by lazy {
        MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
    }

    var money = ObservableField("0")
    var assetBalance = ObservableField("0")
    var contract = ""
    var symbol: String = ""

    /**
     * The second value of the pair is always null in this class.
     */
    private val _assetDetail =
        MutableLiveData<Pair<AssetItem, Int?>>()
    val assetDetail: LiveData<Pair<AssetItem, Int?>>
        get() = _assetDetail

    private val _uiState =
        MutableLiveData<BaseUiModel<ArrayList<NeoTxItem>>>()
    val uiState: LiveData<BaseUiModel<ArrayList<NeoTxItem>>>
        get() = _uiState

    /**
     * The three requests run concurrently and are awaited together. If the detail fails, nothing
     * changes. If either rate request fails, the balance updates but money keeps its previous
     * text.
     */
    fun getAssetDetail() {
        launchOnUI {
            val resultDef = async {
                assetRepository.getAssetDetail(contract, chainType)
            }
            val fiatRateResDef = async {
                assetRepository.getFiatRate()
            }
            val neo2RateResDef = async {
                assetRepository.getNeo2RateList()
            }
            val result = resultDef.await()
            val result2 = fiatRateResDef.await()
            val result3 = neo2RateResDef.await()
            if (result is LineResult.Success) {
                _assetDetail.value = Pair(result.data, null)
                assetBalance.set(result.data.balance)
                if (result2 is LineResult.Success && result3 is LineResult.Success) {
                    getMoney(result.data, result2.data, result3.data)
                }
            }
        }
    }

    /**
     * When isNext is true, a further page is loaded and the local cache is not merged in. The
     * force flag goes to the repository and is also echoed in the UI model.
     */
    fun getTransactionList(
        force: Boolean = false,
        maxId: Long? = null,
        isNext: Boolean = false
    ) {
        launchOnUI {
            val txRes = transactionRepository.getTxList(contract, force, maxId, chainType)
            val oldTxList =
                if (isNext) ArrayList<NeoTxItem>() else withContext(Dispatchers.IO) {
                    ArrayList(
                        db?.neoTxDao()?.getTxList(
                            SharedPrefUtils.getAddress(),
                            contract,
                            chainType
                        ) ?: ArrayList<NeoTxItem>()
                    )
                }
            if (txRes is LineResult.Success) {
                val newTxList = arrayListOf<NeoTxItem>()
                val hashList = arrayListOf<String>()
                // Keep local items the server did not return; collect hashes of the others for removal
                oldTxList.forEach { old ->
                    val item = txRes.data.firstOrNull {
                        // Hashes are compared without the hex prefix and case, so a local "0xAB"
                        // matches a server "ab".
                        Numeric.cleanHexPrefix(it.txHash).lowercase(Locale.ROOT) ==
                                Numeric.cleanHexPrefix(old.txHash).lowercase(Locale.ROOT)
                    }
                    if (item == null) {
                        newTxList.add(old)
                    } else {
                        hashList.add(old.txHash)
                    }
                }
                // Local-only items come first, followed by the server items in their returned
                // order.
                newTxList.addAll(txRes.data)
                // This deletes the stored rows that the server copies replaced. It uses the stored
                // hash strings exactly as saved.
                withContext(Dispatchers.IO) {
                    db?.neoTxDao()?.deleteByTxHashArray(hashList)
                }
                // noMoreData is true only when a next-page request returns an empty list.
                _uiState.value =
                    BaseUiModel(force, isLoadMore = isNext, isSuccess = true,
                        noMoreData = isNext && txRes.data.size == 0, data = newTxList)
            }
            // On failure, a first-page load still shows the cached local list, while a page load
            // shows an empty one.
            if (txRes is LineResult.Error) {
                val list = oldTxList
                _uiState.value =
                    BaseUiModel(force, isLoadMore = isNext, isSuccess = false,
                        errorCode = txRes.errorCode, data = if (isNext) ArrayList() else ArrayList(list))
            }
        }
    }

    private val _txStatus = MutableSharedFlow<List<NeoTxItem>>()
    val txStatus = _txStatus.asSharedFlow()

    /**
     * The network is queried only when local unconfirmed transactions exist. The flow has no
     * replay, so a result emitted with no active collector is lost.
     */
    fun getTxStatus() {
        launchOnUI {
            val txList = withContext(Dispatchers.IO) {
                db?.neoTxDao()?.getUnConfirmedTxList(
                    SharedPrefUtils.getAddress(),
                    contract,
                    chainType
                ) ?: arrayListOf()
            }
            if (txList.isEmpty()) return@launchOnUI
            val res = transactionRepository.confirmTxList(txList, chainType)
            if (res is LineResult.Success) {
                _txStatus.emit(res.data)
            }
        }
    }

    /**
     * The displayed text gets a "≈" prefix, so a value of 12.5 shows as "≈12.5".
     */
    private fun getMoney(assetItem: AssetItem, fiatItem: FiatRate, neo2Rate: JsonObject) {
        val money = CommonUtils.getMoney(assetItem.balance, neo2Rate, fiatItem, contract)
        this.money.set("≈${money}")
    }
}
