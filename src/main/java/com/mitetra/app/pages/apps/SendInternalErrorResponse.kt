/*
 * Logs the failure's message and answers the dapp request with an internal error that carries its
 * ID. Callers run it on the main dispatcher.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class SendInternalErrorResponse(private val e: Exception, private val activity: Neo3DappBrowserActivity, private val requestData: Neo3DappMessage) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.loge(e.message)
        activity.internalError(requestData.ID)
    }

}
