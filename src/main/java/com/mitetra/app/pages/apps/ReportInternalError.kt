/*
 * Reports an internal error by passing the request's ID to internalError.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.models.Neo3DappMessage

fun Neo3DappBrowserActivity.reportInternalError(
    requestData: Neo3DappMessage
) {
    internalError(requestData.ID)
}
