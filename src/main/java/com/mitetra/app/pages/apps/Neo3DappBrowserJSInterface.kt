/*
 * Receives JSON requests from a web page through the WebView JavaScript bridge and routes each
 * one, by its method name, to a LiveData in Neo3DappViewModel. Bridge calls arrive on a WebView
 * background thread, so every request is handed off with postValue, which delivers it to observers
 * on the main thread. A method name not listed in the when is dropped with no reply to the page.
 */
package com.mitetra.app.pages.apps

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils

class Neo3DappBrowserJSInterface(private val vm: Neo3DappViewModel) {
    /**
     * Only methods carrying this annotation can be called from page JavaScript; the page passes
     * one JSON string.
     */
    @JavascriptInterface
    fun myRequest(message: String) {
        CommonUtils.loge(message)
        val requestData: Neo3DappMessage =
            Gson().fromJson(message, object : TypeToken<Neo3DappMessage>() {}.type)
        when (requestData.method) {
            "getProvider" -> {
                vm.getProviderRequest.postValue(requestData)
            }
            "getAccount" -> {
                vm.accountsRequest.postValue(requestData)
            }
            "getNetworks" -> {
                vm.networkRequest.postValue(requestData)
            }
            "getNep17Balances" -> {
                vm.getNep17BalancesRequest.postValue(requestData)
            }
            "signMessage", "signMessageWithoutSalt" -> {
                vm.signMessageRequest.postValue(
                    Pair(
                        requestData,
                        requestData.method == "signMessage"
                    )
                )
            }
            "signTransaction" -> {
                vm.signTransactionRequest.postValue(requestData)
            }
            "invoke" -> {
                vm.invokeRequest.postValue(requestData)
            }
            "invokeMulti" -> {
                vm.invokeMultiRequest.postValue(requestData)
            }
            "invokeRead" -> {
                vm.invokeReadRequest.postValue(requestData)
            }
            "invokeReadMulti" -> {
                vm.invokeReadMultiRequest.postValue(requestData)
            }
            "getStorage" -> {
                vm.getStorageRequest.postValue(requestData)
            }
            "verifyMessage" -> {
                vm.verifyMessageRequest.postValue(requestData)
            }
            "getBlock" -> {
                vm.getBlockRequest.postValue(requestData)
            }
            "getBlockCount" -> {
                vm.getBlockCountRequest.postValue(requestData)
            }
            "getTransaction" -> {
                vm.getTransactionRequest.postValue(requestData)
            }
            "getApplicationLog" -> {
                vm.getApplicationLog.postValue(requestData)
            }
        }
    }
}
