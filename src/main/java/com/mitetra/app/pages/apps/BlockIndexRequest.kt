/*
 * Answers a dapp's block lookup request. It reads the block index from the request parameters,
 * fetches the block on the IO dispatcher, and posts the block back to the page under the request's
 * ID. The raw block text is first passed through the block model, then turned into a plain map for
 * the response. A failed fetch sends an internal error instead.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mitetra.app.models.BlockInfo
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class BlockIndexRequest(private val requestData: Neo3DappMessage, private val activity: Neo3DappBrowserActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // optString gives an empty string when the key is absent, and that empty index is passed
        // to the fetch unchanged.
        val blockIndex = JSONObject(Gson().toJson(requestData.params)).optString("blockIndex")
        val network = JSONObject(Gson().toJson(requestData.params)).optString("network")
        val result = withContext(Dispatchers.IO) { BlockFetchTask(blockIndex).invoke(this) }
        if (result is LineResult.Success) {
            val gson = GsonBuilder().registerTypeAdapterFactory(CommonUtils.witnessConditionGsonTypeAdapterFactory).registerTypeAdapterFactory(CommonUtils.attributeGsonTypeAdapterFactory).create()
            val json = gson.toJson(gson.fromJson(result.data, BlockInfo::class.java))
            activity.mViewModel.jsResponse.value = mapOf("data" to Gson().fromJson<Any>(json, BlockInfoTypeToken().type), "ID" to requestData.ID)
        } else {
            activity.internalError(requestData.ID)
        }
    }

}
