/*
 * Checks whether a dapp-supplied signature matches a message and public key, and replies with the
 * boolean result. The message text is hex-encoded from UTF-8, prefixed with its var-int length
 * from Neo3Utils.num2VarInt and wrapped in fixed hex bytes. The resulting bytes are checked with
 * neow3j's Sign.verifySignature. A false result is still a normal reply; only exceptions, such as
 * missing keys or malformed hex, lead to internalError.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.crypto.ECKeyPair
import io.neow3j.crypto.Sign
import io.neow3j.utils.Numeric
import kotlin.text.Charsets
import org.json.JSONObject

suspend fun Neo3DappBrowserActivity.verifyDappSignature(requestData: Neo3DappMessage) {
    try {
        val gson = Gson()
        val dataObject = JSONObject(gson.toJson(requestData.params))
        val msg = dataObject.getString("message")
        val msgSig = dataObject.getString("data")
        val targetPublicKey = dataObject.getString("publicKey")

        val parameterHexString = Numeric.toHexStringNoPrefix(msg.toByteArray(Charsets.UTF_8))
        // For example, the message "hi" gives "6869", which sits between the length and the
        // trailing "0000".
        val hexMessage = "0x010001f0" + Neo3Utils.num2VarInt(parameterHexString) + parameterHexString + "0000"
        val msgRawBytes = Numeric.hexStringToByteArray(hexMessage)
        // The "data" field must be hex that parses into SignatureData, and "publicKey" must be hex
        // that ECPublicKey accepts.
        val signedMessage = Sign.SignatureData.fromByteArray(Numeric.hexStringToByteArray(msgSig))
        val publicKey = ECKeyPair.ECPublicKey(targetPublicKey)
        val verifySignature = Sign.verifySignature(msgRawBytes, signedMessage, publicKey)
        CommonUtils.loge(verifySignature.toString(), tag = "=======verifySignature=========")

        mViewModel.jsResponse.value = mapOf(
            "data" to mapOf(
                "result" to verifySignature
            ),
            "ID" to requestData.ID
        )
    } catch (e: Exception) {
        internalError(requestData.ID)
    }
}
