/*
 * Turns the user's answer to a sign-message dialog into a response for the dapp page. On approval
 * it reads message from the request params, optionally prefixes a random salt, wraps the hex in a
 * fixed envelope, signs it with the current account's key pair and sets the result on the
 * activity's jsResponse, which forwards it to the page.
 */
package com.mitetra.app.pages.apps

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.crypto.SecureRandomUtils
import io.neow3j.crypto.Sign
import io.neow3j.utils.Numeric
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Callback for a dapp sign-message prompt: true signs the message and posts publicKey, signature
 * and optional salt under the request ID, false rejects, null does nothing.
 */
class DappSignMessageCallback(
    private val activity: Neo3DappBrowserActivity,
    private val requestData: Neo3DappMessage,
    private val needSalt: Boolean
) : (Boolean?) -> Unit {

    override fun invoke(isSign: Boolean?) {
        // null is a dismissal with no choice, so this callback sends no answer at all.
        if (isSign == null) return
        if (isSign) {
            // lifecycleScope cancels this work if the activity is destroyed before signing
            // finishes.
            activity.lifecycleScope.launch {
                try {
                    val paramsString = Gson().toJson(requestData.params)
                    // params round-trips through Gson into a JSONObject; a missing message makes
                    // getString throw, which ends in internalError.
                    val paramsObj = JSONObject(paramsString)
                    val message = paramsObj.getString("message")
                    val account = Neo3Utils.getAccount()
                    // Optional 128-bit random salt
                    var salt = ""
                    if (needSalt) {
                        // 16 random bytes become 32 hex characters, prepended to the message text
                        // before encoding, so the dapp needs the returned salt to rebuild what was
                        // signed.
                        salt = Numeric.toHexStringNoPrefix(SecureRandomUtils.generateRandomBytes(16))
                    }
                    // For example, the message hi with no salt encodes to 6869 before wrapping.
                    var messageHex = Numeric.toHexStringNoPrefix("$salt$message".toByteArray())
                    // Wraps the payload as a fixed prefix, a var-int length from num2VarInt, the
                    // payload and a "0000" suffix; this exact layout is what the signature covers.
                    messageHex = "0x010001f0" + Neo3Utils.num2VarInt(messageHex) + messageHex + "0000"
                    val signature = Sign.signHexMessage(messageHex, account.ecKeyPair).concatenated
                    val publicKey = account.ecKeyPair.publicKey.encodedCompressedHex
                    val signatureHex = Numeric.toHexStringNoPrefix(signature)
                    CommonUtils.loge(signatureHex, "========signed data======")
                    val result = mutableMapOf<String, String>()
                    result["publicKey"] = publicKey
                    result["signature"] = signatureHex
                    if (needSalt) result["salt"] = salt

                    // The request ID lets the page match this answer to its call.
                    val json = mapOf("data" to result, "ID" to requestData.ID)
                    activity.mViewModel.jsResponse.value = json
                } catch (e: Exception) {
                    CommonUtils.loge(e.message)
                    activity.internalError(requestData.ID)
                }
            }
        } else {
            // false sends the userReject error for the same ID.
            activity.userReject(requestData.ID)
        }
    }

}
