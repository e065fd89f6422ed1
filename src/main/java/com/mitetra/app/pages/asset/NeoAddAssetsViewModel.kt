/*
 * Backs an add-asset screen. It loads popular and searched assets through AssetRepository, reads
 * the watched list from the local database on the IO dispatcher, and fetches one contract's
 * details into assetInfo. Each load and each edit or complete action emits a fresh UIModel with
 * only one field set, so every other field returns to null. Search reads searchKey when it is
 * called.
 */
package com.mitetra.app.pages.asset

import androidx.databinding.ObservableField
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.AssetInfo
import com.mitetra.app.models.LineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NeoAddAssetsViewModel : BaseViewModel() {
    var assetType: Int = 0

    val db by lazy {
        MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
    }

    val searchKey = ObservableField("")

    private val assetRepository by lazy {
        AssetRepository()
    }

    val assetInfo = ObservableField<AssetInfo>()

    private val _uiState = MutableStateFlow(UIModel())
    val uiState = _uiState.asStateFlow()

    val barTitle = ObservableField("")

    data class UIModel(
        val recommendList: List<NeoToken>? = null,
        val watchedList: List<NeoToken>? = null,
        val searchList: List<NeoToken>? = null,
        val isEdit: Boolean? = null,
        val isComplete: Boolean? = null
    )

    fun search() {
        launchOnUI {
            // A null search key is sent as an empty string.
            when (val result = assetRepository.getSearchAssetList(searchKey.get() ?: "")) {
                is LineResult.Success -> {
                    _uiState.emit(UIModel(searchList = result.data))
                }
                else -> {
                    // A failed search emits an empty list rather than null, so searchList is still
                    // set.
                    _uiState.emit(UIModel(searchList = ArrayList()))
                }
            }
        }
    }

    fun getTokenInfo(contract: String) {
        launchOnUI {
            // A failed lookup leaves assetInfo holding its previous value.
            when (val result = assetRepository.getAssetInfo(contract)) {
                is LineResult.Success -> {
                    assetInfo.set(result.data)
                }
                else -> {

                }
            }
        }
    }

    fun getRecommendList() {
        launchOnUI {
            when (val result = assetRepository.getPopularAssetList()) {
                is LineResult.Success -> {
                    _uiState.emit(UIModel(recommendList = (result.data)))
                }
                else -> {
                    _uiState.emit(UIModel(recommendList = ArrayList()))
                }
            }
        }
    }

    fun getWatchedList() {
        launchOnUI {
            val list = withContext(Dispatchers.IO) {
                // If the database or its DAO is null, watchedList is emitted as null, which looks
                // the same as a state that carries no watched list.
                db?.neoTokenDao()?.getWatchedList()
            }
            _uiState.emit(UIModel(watchedList = list))
        }
    }

    fun edit() {
        launchOnUI {
            // The new UIModel has all its list fields set to null, so the current state no longer
            // holds any list.
            _uiState.emit(UIModel(isEdit = true))
        }
    }

    fun complete() {
        launchOnUI {
            _uiState.emit(UIModel(isComplete = true))
        }
    }
}
