package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.crypto.Base64
import io.neow3j.types.Hash160
import io.neow3j.utils.Numeric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class Neo3DappGetStorageHandler(
    val requestData: Neo3DappMessage,
    val activity: Neo3DappBrowserActivity
) {
    suspend fun handle() {
        try {
            // The params are re-serialized to JSON so an untyped params object can be read with
            // JSONObject; a missing scriptHash or key throws and is reported as an internal error.
            var paramsObj = JSONObject(Gson().toJson(requestData.params))
            var scriptHash = paramsObj.getString("scriptHash")
            var key = paramsObj.getString("key")
            var network = paramsObj.optString("network")
            // The dapp sends the storage key base64-encoded; the node expects it as hex
            var response = withContext(Dispatchers.IO) {
                Neo3Utils.getNeow3j().getStorage(Hash160(scriptHash), Numeric.toHexStringNoPrefix(Base64.decode(key))).send()
            }
            // The node gives the storage value base64-encoded, as the key arrived, and it is
            // returned so.
            activity.mViewModel.jsResponse.value = mapOf(
                "data" to response.storage,
                "ID" to requestData.ID
            )
        } catch (e: Exception) {
            activity.internalError(requestData.ID)
        }
    }
}
