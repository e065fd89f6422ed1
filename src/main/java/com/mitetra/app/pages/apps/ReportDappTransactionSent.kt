/*
 * Logs the transaction ID and posts the signers map with the request ID as the JS response through
 * the view model.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils

fun Neo3DappBrowserActivity.reportDappTransactionSent(
    txid: String,
    signers: MutableMap<String, Any>,
    requestData: Neo3DappMessage
) {
    CommonUtils.loge(txid)
    mViewModel.jsResponse.value = mapOf("data" to signers, "ID" to requestData.ID)
}
