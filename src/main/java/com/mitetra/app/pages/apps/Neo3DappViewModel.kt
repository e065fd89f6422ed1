/*
 * Keeps one observable LiveData slot for each kind of Neo3 dapp request, plus one slot for a
 * response map. Callers post a message into a slot, and observers of that slot react to it. All
 * slots hold nullable values, so clear() can reset every one to null.
 */
package com.mitetra.app.pages.apps

import androidx.lifecycle.MutableLiveData

import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.models.Neo3DappMessage

import kotlin.Pair

class Neo3DappViewModel: BaseViewModel() {
    /**
     * These are declared with var, so if an instance is reassigned, observers attached to the old
     * LiveData stop getting updates.
     */
    var jsResponse = MutableLiveData<Map<String, Any>?>()
    var accountsRequest = MutableLiveData<Neo3DappMessage?>()
    var invokeRequest = MutableLiveData<Neo3DappMessage?>()
    var invokeMultiRequest = MutableLiveData<Neo3DappMessage?>()
    var networkRequest = MutableLiveData<Neo3DappMessage?>()
    var getNep17BalancesRequest = MutableLiveData<Neo3DappMessage?>()
    var getApplicationLog = MutableLiveData<Neo3DappMessage?>()
    var getProviderRequest = MutableLiveData<Neo3DappMessage?>()
    var getBlockCountRequest = MutableLiveData<Neo3DappMessage?>()
    var getBlockRequest = MutableLiveData<Neo3DappMessage?>()
    var getTransactionRequest = MutableLiveData<Neo3DappMessage?>()
    var getStorageRequest = MutableLiveData<Neo3DappMessage?>()
    var invokeReadRequest = MutableLiveData<Neo3DappMessage?>()
    var invokeReadMultiRequest = MutableLiveData<Neo3DappMessage?>()
    /**
     * Pairs the message with a Boolean, so observers get both in a single update.
     */
    var signMessageRequest = MutableLiveData<Pair<Neo3DappMessage, Boolean>?>()
    var verifyMessageRequest = MutableLiveData<Neo3DappMessage?>()
    var signTransactionRequest = MutableLiveData<Neo3DappMessage?>()

    /**
     * LiveData gives its latest value to new observers, so nulling every slot stops a stale
     * request from being delivered again. Each observer must therefore accept null. Assigning
     * value must happen on the main thread.
     */
    fun clear() {
        jsResponse.value = null
        accountsRequest.value = null
        invokeRequest.value = null
        invokeMultiRequest.value = null
        networkRequest.value = null
        getNep17BalancesRequest.value = null
        getApplicationLog.value = null
        getProviderRequest.value = null
        getBlockCountRequest.value = null
        getBlockRequest.value = null
        getTransactionRequest.value = null
        getStorageRequest.value = null
        invokeReadRequest.value = null
        invokeReadMultiRequest.value = null
        signMessageRequest.value = null
        verifyMessageRequest.value = null
        signTransactionRequest.value = null
    }
}
