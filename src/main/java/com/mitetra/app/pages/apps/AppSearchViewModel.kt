/*
 * Holds the app search screen's state: the search key, hot apps, search history and search
 * results. Each fetch runs through launchOnUI, calls HomeRepository and posts a Pair. On success
 * the Pair holds the data and a null error. On failure it holds null data and the error code, so
 * observers check the second element first.
 */
package com.mitetra.app.pages.apps

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.SearchHistory
import com.mitetra.app.states.HomeState

class AppSearchViewModel(private val homeRepository: HomeRepository) :  BaseViewModel() {

    /**
     * Used by getResult, so it must be set before a search. A null value is sent to the repository
     * as an empty string.
     */
    var searchKey = ObservableField("")

    private val _hotApps = MutableLiveData<Pair<ArrayList<AppItem>?, Int?>>()
    private var _historyList = MutableLiveData<ArrayList<SearchHistory>>()
    private val _searchResultList = MutableLiveData<Pair<ArrayList<AppItem>?, Int?>>()

    val hotApps: LiveData<Pair<ArrayList<AppItem>?, Int?>>
        get() = _hotApps

    val historyList: LiveData<ArrayList<SearchHistory>>
        get() = _historyList

    val searchResultList: LiveData<Pair<ArrayList<AppItem>?, Int?>>
        get() = _searchResultList

    fun getHotApp(force: Boolean = false) {
        launchOnUI {
            // force is passed straight to the repository, and a call with no argument passes
            // false.
            when (val response = homeRepository.getAppHot(force)) {
                is LineResult.Success -> {
                    _hotApps.value = Pair(response.data, null)
                }
                is LineResult.Error -> {
                    _hotApps.value = Pair(null, response.errorCode)
                }
            }
        }
    }

    fun getResult(force: Boolean = false) {
        launchOnUI {
            // The key is read when the coroutine runs, not when getResult is called.
            when (val response = homeRepository.getSearchAppResult(searchKey.get() ?: "", force)) {
                is LineResult.Success -> {
                    _searchResultList.value = Pair(response.data, null)
                }
                is LineResult.Error -> {
                    _searchResultList.value = Pair(null, response.errorCode)
                }
            }
        }
    }

    fun initHistory() {
        // History arrives through a callback, and each delivery replaces the whole list.
        HomeState.getSearchHistory {
            _historyList.value = it
        }
    }
}
