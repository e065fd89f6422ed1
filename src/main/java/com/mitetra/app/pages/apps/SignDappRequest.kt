/*
 * Signs a transaction supplied by a dapp with the wallet account and reports the result to the
 * page. The request parameters are mapped to a transaction model and rebuilt as a transaction, and
 * its hash data is signed. The response, whether success or error, is sent from the main
 * dispatcher. Any exception along the way becomes an internal error for the same request ID.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.mitetra.app.models.DappSignTransaction
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.crypto.Sign
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionAttribute
import io.neow3j.transaction.Witness
import io.neow3j.utils.Numeric
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SignDappRequest(private val requestData: Neo3DappMessage, private val activity: Neo3DappBrowserActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Converts the untyped params to JSON and back so they bind to the transaction model.
            val params = Gson().toJson(requestData.params)
            val paramsModel = Gson().fromJson(params, DappSignTransaction::class.java)
            // A missing version, nonce, valid-until block or fee throws here and is handled by the
            // catch. Attributes and witnesses start empty.
            val transaction = Transaction(Neo3Utils.getNeow3j(), paramsModel.version!!.toByte(), paramsModel.nonce!!, paramsModel.validUntilBlock!!, Neo3Utils.getDappSignerList(paramsModel.signers), paramsModel.systemFee!!.toLong(), paramsModel.networkFee!!.toLong(), ArrayList<TransactionAttribute>(), Numeric.hexStringToByteArray(paramsModel.script), ArrayList<Witness>())
            val account = Neo3Utils.getAccount()
            // Sign the transaction hash with the wallet account's key pair
            val signData = Numeric.toHexStringNoPrefix(Sign.signHexMessage(Numeric.toHexStringNoPrefix(transaction.hashData), account.ecKeyPair).concatenated)
            CommonUtils.loge(signData, "=====signData======")
            withContext(Dispatchers.Main) {
                SendSignatureResponse(activity, signData, account, requestData).invoke(this)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                SendInternalErrorResponse(e, activity, requestData).invoke(this)
            }
        }
    }

}
