/*
 * Posts a finished signature back to the page, together with the signing account's compressed
 * public key in hex, under the request ID. Callers run it on the main dispatcher.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.models.Neo3DappMessage
import io.neow3j.wallet.Account
import kotlinx.coroutines.CoroutineScope

internal class SendSignatureResponse(private val activity: Neo3DappBrowserActivity, private val signature: String, private val account: Account, private val requestData: Neo3DappMessage) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.mViewModel.jsResponse.value = mapOf("data" to mapOf("signature" to signature, "publicKey" to account.ecKeyPair.publicKey.encodedCompressedHex), "ID" to requestData.ID)
    }

}
