/*
 * Wraps the internal-error reply for one request ID as a no-argument function usable as a
 * callback.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.models.Neo3DappMessage

class InternalErrorCallback(
    private val activity: Neo3DappBrowserActivity,
    private val requestData: Neo3DappMessage
) : () -> Unit {

    override fun invoke() {
        activity.internalError(requestData.ID)
    }
}
