/*
 * Turns a dapp's invoke request into a signed mainnet transaction, shows its fee and size for
 * review, and passes the decision to DappFeeCheckHandler. The steps buildDappTransaction,
 * unsignedDappTransaction and addWitnessTo run in that order on the IO dispatcher, each using the
 * previous result. The transaction sits in a Ref.ObjectRef, so addWitnessTo and the handler share
 * one holder. Any exception dismisses the loader and replies with internalError.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.mitetra.app.api.neo.NeoService
import com.mitetra.app.components.DialogDappTransaction
import com.mitetra.app.models.DappInvokeMultiParams
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.transaction.Transaction
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Neo3DappBrowserActivity.handleDappTransactionRequest(requestData: Neo3DappMessage) {
    try {
        loader = DialogUtils.loader(supportFragmentManager)
        val gson = Gson()

        //create transaction
        val paramsJson = gson.toJson(requestData.params)
        // Writing the untyped params to JSON and reading them back converts them into
        // DappInvokeMultiParams. The same JSON string is what the review dialog displays.
        val rpcParams = gson.fromJson(paramsJson, DappInvokeMultiParams::class.java)
        val rpcUrl = NeoService.NEO3_MAIN_NET_RPC
        val neow3j = Neow3j.build(HttpService(rpcUrl))
        val account = Neo3Utils.getAccount()
        // Starts empty here and is only handed on to DappFeeCheckHandler.
        val serializedTxsMap = mutableMapOf<String, Any>()
        val transactionBuilder = withContext(Dispatchers.IO) {
            buildDappTransaction(neow3j, rpcParams)
        }
        val unsignedTx = Ref.ObjectRef<Transaction>()
        unsignedTx.element = withContext(Dispatchers.IO) {
            unsignedDappTransaction(transactionBuilder)
        }
        withContext(Dispatchers.IO) {
            addWitnessTo(unsignedTx, account)
        }
        // The fee shown is systemFee plus networkFee divided by 10^8, rounded up to six places.
        // For example, 997780 + 123456 = 1121236 becomes 0.01121236, which shows as 0.011213.
        loader?.dismissAllowingStateLoss()

        //show modal to review transaction details
        DialogDappTransaction.show(
            manager = supportFragmentManager,
            name = name,
            url = url,
            iconUrl = iconUrl,
            favicon = favicon,
            params = paramsJson,
            fee = BigDecimal(unsignedTx.element.systemFee + unsignedTx.element.networkFee)
                .divide(BigDecimal.TEN.pow(8)).setScale(6, RoundingMode.UP)
                .stripTrailingZeros().toPlainString(),
            size = unsignedTx.element.size,
            callback = DappFeeCheckHandler(this, requestData, transactionBuilder, unsignedTx, account, rpcParams, serializedTxsMap, rpcUrl)
        )
    } catch (e: Exception) {
        CommonUtils.loge(e.message)
        // The loader may still be open if a build or signing step threw, so it is dismissed here
        // too.
        loader?.dismissAllowingStateLoss()
        internalError(requestData.ID)
    }
}
