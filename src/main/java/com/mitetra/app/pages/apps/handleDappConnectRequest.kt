/*
 * Answers a dapp's account request with the wallet address, compressed public key and a fixed
 * label, sent through mViewModel.jsResponse with the request ID. If ACache already holds "true"
 * under "<url>_request_account", the reply goes out at once. Otherwise DialogDappConnect asks the
 * user. A confirm stores that flag so later requests from the same url skip the dialog, and a
 * cancel goes to userReject.
 */
package com.mitetra.app.pages.apps

import androidx.lifecycle.lifecycleScope
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.components.DialogDappConnect
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.ACache
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.launch

suspend fun Neo3DappBrowserActivity.handleDappConnectRequest(requestData: Neo3DappMessage) {
    val aCache = ACache.get(BaseApplication.CONTEXT)
    val account = Neo3Utils.getAccount()

    //Jump directly
    if (aCache.getAsString("${url}_request_account") == "true") {
        // The flag is looked up by the exact url string, so any other url is asked again.
        mViewModel.jsResponse.value = mapOf(
            "data" to mapOf(
                "address" to SharedPrefUtils.getAddress(),
                "publicKey" to account.ecKeyPair.publicKey.encodedCompressedHex,
                "label" to "MiteTraMobile"
            ),
            "ID" to requestData.ID
        )
        //skip dialog
    } else {
        DialogDappConnect.show(
            manager = supportFragmentManager,
            name = name,
            url = url,
            iconUrl = iconUrl,
            favicon = favicon,
            callback = { confirm: Boolean? ->
                //add permission to cache
                lifecycleScope.launch {
                    // Only an explicit true stores the grant and replies. A null result matches
                    // neither check, so no response is sent.
                    if (confirm == true) {
                        aCache.put("${url}_request_account", "true")
                        mViewModel.jsResponse.value = mapOf(
                            "data" to mapOf(
                                "address" to SharedPrefUtils.getAddress(),
                                "publicKey" to account.ecKeyPair.publicKey.encodedCompressedHex,
                                "label" to "MiteTraMobile"
                            ),
                            "ID" to requestData.ID
                        )
                    }
                    if (confirm == false) {//user cancel
                        userReject(requestData.ID)
                    }
                }
            }
        )
    }
}
