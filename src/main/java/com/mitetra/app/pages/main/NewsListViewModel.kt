/*
 * Loads news through NewsRepository inside viewModelScope and publishes each outcome as one
 * NewsUiModel on uiState. getNewsList turns the repository's LineResult into that model. A nonzero
 * sinceId marks the result as load-more, and force is passed through as the refresh flag. A
 * failure publishes an empty list with isSuccess false.
 */
package com.mitetra.app.pages.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetra.app.api.repository.NewsRepository
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.NewItem
import kotlinx.coroutines.launch

class NewsListViewModel : BaseViewModel() {

    /**
     * Each emission is a full snapshot whose newsList holds only the items from the latest fetch,
     * not items gathered over earlier calls.
     */
    data class NewsUiModel(
        val newsList: ArrayList<NewItem> = ArrayList(),
        val isLoadMore: Boolean = false,
        val isRefresh: Boolean = false,
        val isSuccess: Boolean = false
    )

    private val newsRepository: NewsRepository by lazy { NewsRepository() }

    private val _uiState = MutableLiveData<NewsUiModel>()

    val uiState: LiveData<NewsUiModel> get() = _uiState


    fun getNewsList(
        type: Int = 0,
        sinceId: Long = 0L,
        force: Boolean = false
    ) {
        viewModelScope.launch {
            val repository = newsRepository.getNews(type, sinceId, force)
            when (repository) {
                is LineResult.Error -> {
                    // An error still emits a state with the same isLoadMore and isRefresh flags as
                    // success would, so the observer learns which kind of request ended.
                    emitUiState(ArrayList(), sinceId != 0L, force, false)
                }
                is LineResult.Success -> {
                    val newList =
                        repository.data as ArrayList<NewItem>
                    emitUiState(newList, sinceId != 0L, force, true)
                }
            }
        }
    }

    private fun emitUiState(
        newsList: ArrayList<NewItem> = ArrayList(),
        isLoadMore: Boolean = false,
        isRefresh: Boolean = false,
        isSuccess: Boolean = false
    ) {
        val uiModel = NewsUiModel(
            newsList = newsList,
            isLoadMore = isLoadMore,
            isRefresh = isRefresh,
            isSuccess = isSuccess
        )
        // Assigning value directly rather than posting it works because viewModelScope launches on
        // the main dispatcher.
        _uiState.value = uiModel
    }


}
