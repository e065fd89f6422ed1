/*
 * Answers a dapp's block-count request by querying the Neo node through neow3j on the IO
 * dispatcher, then, back on the calling coroutine's context, puts the count and the request ID
 * into the view model's jsResponse.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.Neo3Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class Neo3DappBlockCountHandler(
    val requestData: Neo3DappMessage,
    val activity: Neo3DappBrowserActivity
) {

    suspend fun handle() {
        try {
            var paramsObj = JSONObject(Gson().toJson(requestData.params))
            var network = paramsObj.optString("network")
            val response =
                withContext(Dispatchers.IO) {
                    Neo3Utils.getNeow3j().blockCount.send()
                }
            activity.mViewModel.jsResponse.value = mapOf(
                "data" to response.blockCount,
                "ID" to requestData.ID
            )
        } catch (e: Exception) {
            // Any failure, whether parsing the params or the RPC call, is answered as an internal
            // error for the same ID.
            activity.internalError(requestData.ID)
        }
    }
}
