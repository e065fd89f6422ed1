/*
 * Answers a dapp browser request for a transaction's application log. It reads the txid from the
 * request params and fetches the log on the IO dispatcher. It then posts either the log or an
 * internal error back under the request ID.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.api.neo.Neo3Repository
import com.mitetra.app.models.ApplicationLog
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Neo3DappMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ApplicationLogHandler(
    private val requestData: Neo3DappMessage,
    private val activity: Neo3DappBrowserActivity
) {


    suspend fun handle() {
        // The params are turned into JSON text and read as a JSONObject, and getString throws if
        // "txid" is absent.
        val txid = JSONObject(Gson().toJson(requestData.params))
            .getString("txid")
        val result = withContext(Dispatchers.IO) {
            Neo3Repository().getApplicationLog(txid)
        }
        if (result is LineResult.Success) {
            // Reading into ApplicationLog and serializing again keeps only the fields that model
            // maps, and the result is then reread as a generic map.
            val appLog = Gson().fromJson(result.data, ApplicationLog::class.java)
            val data = Gson().toJson(appLog)
            activity.mViewModel.jsResponse.value = mapOf(
                "data" to Gson().fromJson(data, object : TypeToken<Map<String, Any?>>() {}.type),
                "ID" to requestData.ID
            )
        } else {
            activity.internalError(requestData.ID)
        }
    }
}
