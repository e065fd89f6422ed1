/*
 * Handles a dapp invoke request while a loader is shown. It builds a transaction against the
 * main-net RPC, gets the unsigned transaction from it and signs it, all on the IO dispatcher. It
 * then shows a confirmation dialog with the pretty-printed params, the combined fee in GAS and the
 * size. The builder, the Ref holding the transaction, the account and the signers map are handed
 * to DappFeeSelected. Any exception is logged, closes the loader and reports an internal error for
 * the request ID.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mitetra.app.api.neo.NeoService
import com.mitetra.app.components.DialogDappTransaction
import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.transaction.Transaction
import io.neow3j.types.Hash160
import io.neow3j.utils.Numeric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref

suspend fun Neo3DappBrowserActivity.processDappRequest(requestData: Neo3DappMessage) {
    try {
        loader = DialogUtils.loader(supportFragmentManager)
        val gson = Gson()
        // A Gson round trip turns the untyped params into a DappInvokeParams.
        val params = gson.toJson(requestData.params)
        val paramsObject = gson.fromJson(params, DappInvokeParams::class.java)
        val rpcUrl = NeoService.NEO3_MAIN_NET_RPC
        val neow3j = Neow3j.build(HttpService(rpcUrl))

        // Numeric.prependHexPrefix adds 0x only if it is missing, so the Hash160 parse accepts
        // both forms.
        val targetScriptHash = Hash160(Numeric.prependHexPrefix(paramsObject.scriptHash))
        val params2 = Neo3Utils.getDappContractParameterArray(paramsObject.args)
        val account = Neo3Utils.getAccount()

        // Starts empty and is passed to DappFeeSelected as is.
        val signers = hashMapOf<String, Any>()

        val transactionBuilder =
            withContext(Dispatchers.IO) {
                buildDappTransaction(
                    paramsObject,
                    targetScriptHash,
                    neow3j,
                    params2
                )
            }

        // A Ref lets addWitnessTo and DappFeeSelected share one transaction object.
        val unsignedTx = Ref.ObjectRef<Transaction>()
        unsignedTx.element = withContext(Dispatchers.IO) {
            unsignedDappTransaction(transactionBuilder)
        }

        withContext(Dispatchers.IO) {
            addWitnessTo(unsignedTx, account)
        }

        loader?.dismissAllowingStateLoss()
        val prettyParams = GsonBuilder().setPrettyPrinting().create().toJson(requestData.params)
        // Fees are counted in units of 10^8 per GAS. For example, a total of 1234567 gives
        // 0.01234567, which is rounded up to six places as 0.012346.
        val networkFeePlain = BigDecimal(unsignedTx.element.systemFee + unsignedTx.element.networkFee).divide( // divide gas (BigDecimal)
            BigDecimal.TEN.pow(8)
        ).setScale(6, RoundingMode.UP).stripTrailingZeros().toPlainString()
        DialogDappTransaction.show(supportFragmentManager,
            name,
            url,
            iconUrl,
            favicon,
            prettyParams,
            networkFeePlain,
            unsignedTx.element.size,
            DappFeeSelected(this, requestData, transactionBuilder, unsignedTx, account, paramsObject, signers, rpcUrl)
        )
    } catch (e: Exception) {
        CommonUtils.loge(e.message ?: "")
        loader?.dismissAllowingStateLoss()
        internalError(requestData.ID)
    }
}
