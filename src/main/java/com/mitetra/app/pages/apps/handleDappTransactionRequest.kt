package com.mitetra.app.pages.apps

import androidx.lifecycle.lifecycleScope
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
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds and signs the invoke off the main thread, then broadcasts only after the user confirms in
 * the review dialog. Any failure before the dialog opens answers the dapp with internalError.
 */
suspend fun Neo3DappBrowserActivity.handleDappTransactionRequest(requestData: Neo3DappMessage) {
    try {
        loader = DialogUtils.loader(supportFragmentManager)
        val gson = Gson()

        //create transaction
        val paramsJson = gson.toJson(requestData.params)
        // The untyped message params go through JSON so Gson can map them onto
        // DappInvokeMultiParams.
        val rpcParams = gson.fromJson(paramsJson, DappInvokeMultiParams::class.java)
        // The node URL is fixed, and the same URL is returned to the dapp as nodeUrl.
        val rpcUrl = NeoService.NEO3_MAIN_NET_RPC
        val neow3j = Neow3j.build(HttpService(rpcUrl))
        val account = Neo3Utils.getAccount()
        val serializedTxsMap = mutableMapOf<String, String>()
        val transactionBuilder = withContext(Dispatchers.IO) {
            transactionBuilder(neow3j, rpcParams)
        }
        var unsignedTx = withContext(Dispatchers.IO) {
            unsignedTx(transactionBuilder)
        }
        withContext(Dispatchers.IO) {
            signTransaction(unsignedTx, account)
        }
        // The fee shown is systemFee plus networkFee divided by 10^8 (GAS decimals), rounded up to
        // 6 places. For example, 1234567 + 100 gives 0.01234667, shown as "0.012347".
        loader?.dismissAllowingStateLoss()

        //show modal to review transaction details
        DialogDappTransaction.show(
            fragmentManager = supportFragmentManager,
            title = name,
            url = url,
            imageUrl = iconUrl,
            favicon = favicon,
            arrayListString = paramsJson,
            txFee = BigDecimal(unsignedTx.systemFee + unsignedTx.networkFee)
                .divide(BigDecimal.TEN.pow(8)).setScale(6, RoundingMode.UP)
                .stripTrailingZeros().toPlainString(),
            txSize = unsignedTx.size,
            callback = { confirm ->
                lifecycleScope.launch {
                    // confirm is nullable. A null answer neither broadcasts nor rejects, so the
                    // dapp gets no reply.
                    if (confirm == true) {
                        loader = DialogUtils.loader(supportFragmentManager)
                        try {
                            CommonUtils.loge("${rpcParams.invokeArgs}")
                            val backTx = postRequest(
                                rpcUrl,
                                Neo3Utils.serializeTransaction(unsignedTx)
                            )
                            // The value joins the address, the first signer's scopes and the
                            // serialized tx. signers[0] requires at least one signer.
                            serializedTxsMap[backTx["hash"].toString()] =
                                account.address + transactionBuilder.signers[0].scopes + Neo3Utils.serializeTransaction(unsignedTx)
                            val event = backTx["event"]
                            (mViewModel as Neo3DappViewModel).jsResponse.value = mutableMapOf(
                                "ID" to requestData.ID,
                                "data" to mutableMapOf(
                                    "txid" to backTx["hash"],
                                    "nodeUrl" to rpcUrl,
                                    "signedTx" to serializedTxsMap
                                ),
                                "event" to event
                            )
                        } catch (e: Exception) {
                            // A broadcast failure is only logged, and no response with this ID
                            // reaches the dapp.
                            CommonUtils.loge(e.message)
                        } finally {
                            loader?.dismissAllowingStateLoss()
                        }
                    }
                    if (confirm == false) {//user cancel the transaction
                        userReject(requestData.ID)
                    }
                }
            }
        )
    } catch (e: Exception) {
        CommonUtils.loge(e.message)
        loader?.dismissAllowingStateLoss()
        internalError(requestData.ID)
    }
}
