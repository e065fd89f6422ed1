/*
 * Gives view models shared coroutine helpers built on viewModelScope. launchOnUI starts work in
 * that scope, and launchOnIO moves an already running coroutine onto the IO dispatcher. cancelJob
 * stops every child job but leaves the scope alive. mException is a LiveData slot for throwables,
 * and BaseUiModel pairs list-state flags with a payload.
 */
package com.mitetra.app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitetra.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    val mException: MutableLiveData<Throwable> = MutableLiveData<Throwable>()

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * Suspends the caller until block finishes on Dispatchers.IO, then resumes on the caller's
     * dispatcher, so it has to be called from a coroutine, for example inside launchOnUI.
     */
    suspend fun <T> launchOnIO(block: suspend CoroutineScope.() -> T) {
        withContext(Dispatchers.IO) { block() }
    }


    fun cancelJob() {
        try {
            // Only the children are cancelled, so viewModelScope stays active and later launchOnUI
            // calls still start.
            viewModelScope.coroutineContext.cancelChildren()
            CommonUtils.loge("==========cancelJob===========")
        } catch (e: Exception) {
            CommonUtils.loge("==========cancelJob===========${e.message ?: "null"}")
        }
    }

    data class BaseUiModel<T>(
        var isRefresh: Boolean? = null,
        var isLoadMore: Boolean? = null,
        var isSuccess: Boolean? = null,
        var noMoreData: Boolean? = null,
        var errorCode: Int? = null,
        var data: T
    )
}
