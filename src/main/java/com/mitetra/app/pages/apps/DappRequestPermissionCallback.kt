/*
 * Handles the user's answer to a dapp permission prompt. True starts signing on the IO dispatcher,
 * false sends a rejection for the request ID, and null does nothing.
 */
package com.mitetra.app.pages.apps

import androidx.lifecycle.lifecycleScope
import com.mitetra.app.models.Neo3DappMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DappRequestPermissionCallback(private val activity: Neo3DappBrowserActivity, private val requestData: Neo3DappMessage) : (Boolean?) -> Unit {

    override fun invoke(isAllow: Boolean?) {
        if (isAllow == true) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                SignDappRequest(requestData, activity).invoke(this)
            }
        } else if (isAllow == false) {
            activity.userReject(requestData.ID)
        }
    }

}
