/*
 * Fetches a transaction by txid through Neo3Repository on the IO dispatcher and returns it to the
 * dapp as a generic JSON object. A successful result is parsed into the Transaction model using
 * Gson adapters for witness conditions and attributes, serialized back, and reparsed as a map, so
 * jsResponse carries plain maps and lists.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mitetra.app.api.neo.Neo3Repository
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.models.Transaction
import com.mitetra.app.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class Neo3DappTransactionHandler(
    val requestData: Neo3DappMessage,
    val activity: Neo3DappBrowserActivity,
) {
    suspend fun handle() {
        // optString yields an empty string when txid is absent, and that value is still sent to
        // the repository.
        var txid = JSONObject(Gson().toJson(requestData.params)).optString("txid")
        val network = JSONObject(Gson().toJson(requestData.params)).optString("network")
        val result = withContext(Dispatchers.IO) {
            Neo3Repository().getRawTransaction(txid)
        }
        if (result is LineResult.Success) {
            val builder = GsonBuilder().also {
                it.registerTypeAdapterFactory(CommonUtils.witnessConditionGsonTypeAdapterFactory)
                it.registerTypeAdapterFactory(CommonUtils.attributeGsonTypeAdapterFactory)
            }
            val gson = builder.create()
            // The round trip through Transaction with the same adapters makes the map's shape
            // follow the model's fields.
            val tempTransaction = gson.fromJson(result.data, Transaction::class.java)
            val transactionStr = gson.toJson(tempTransaction)
            activity.mViewModel.jsResponse.value =
                mapOf(
                    "data" to Gson().fromJson(
                        transactionStr,
                        object : TypeToken<Map<String, Any>>() {}.type
                    ),
                    "ID" to requestData.ID
                )
        } else {
            activity.internalError(requestData.ID)
        }
    }
}
