/*
 * Logs the transaction id and posts the given map as the response data for the request's ID to the
 * dapp page.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils

class ResponseSender(
    private val txid: String,
    private val activity: Neo3DappBrowserActivity,
    private val map: Map<String, Any>,
    private val requestData: Neo3DappMessage
) {

    suspend fun send() {
        CommonUtils.loge(txid)
        activity.mViewModel.jsResponse.value = mapOf(
            "data" to map,
            "ID" to requestData.ID
        )
    }
}
