/*
 * Handles a dapp's multi-call read: the raw params are converted to DappInvokeMultiParams, each
 * invocation is appended to one TransactionBuilder script, and the script is test-run with
 * callInvokeScript under the dapp's signers. The node's invocation result is copied field by field
 * into a data map with the request ID and set on jsResponse; any failure becomes an internalError
 * for that ID.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.mitetra.app.api.neo.NeoService
import com.mitetra.app.models.DappInvokeMultiParams
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.script.ScriptBuilder
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.types.Hash160
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Test-runs several contract calls as one script against the main net RPC and returns the node's
 * result without signing or sending.
 */
class InvokeReadMultiRequest(
    private val requestData: Neo3DappMessage,
    private val activity: Neo3DappBrowserActivity
) {

    suspend operator fun invoke() {
        try {
            val paramsStr = Gson().toJson(requestData.params)
            // Serializing params and parsing them back turns the loosely typed params into the
            // typed class.
            val paramsObj = Gson().fromJson(paramsStr, DappInvokeMultiParams::class.java)
            // A fresh client is built on every call and always points at the main net RPC.
            val neow3j = Neow3j.build(HttpService(NeoService.NEO3_MAIN_NET_RPC))
            val result = withContext(Dispatchers.IO) {
                val builder = TransactionBuilder(neow3j)
                // Invocations are appended in list order, so the script runs them in the order the
                // dapp gave.
                paramsObj.invocations.forEach { invocation ->
                    builder.extendScript(
                        ScriptBuilder().contractCall(
                            Hash160(invocation.scriptHash),
                            invocation.operation, Neo3Utils.getDappContractParameterArray(invocation.args)
                        ).toArray()
                    )
                }
                val signers = Neo3Utils.getDappSignerArray(paramsObj.signers)
                // Runs in the IO context because the RPC call blocks; signers affect witness
                // checks during the test run.
                builder.signers(*signers).callInvokeScript()
            }.invocationResult
            CommonUtils.loge(result.toString())
            // Any parse, network or node failure lands in the catch, so the dapp gets either this
            // result or an internal error for the same ID.
            val json = mapOf(
                "data" to mapOf(
                    "script" to result.script,
                    "state" to result.state.jsonValue(),
                    "gasConsumed" to result.gasConsumed,
                    "exception" to result.exception,
                    "stack" to result.stack,
                ), "ID" to requestData.ID
            )
            // withContext returns to the caller's dispatcher, the main one from the activity's
            // lifecycleScope, so the LiveData value is set on the main thread.
            activity.mViewModel.jsResponse.value = json
        } catch (e: Exception) {
            CommonUtils.loge(e.message)
            activity.internalError(requestData.ID)
        }
    }
}
