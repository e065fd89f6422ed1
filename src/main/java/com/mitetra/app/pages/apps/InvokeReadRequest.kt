/*
 * Handles a dapp's single read call: params become DappInvokeParams, the script hash, arguments
 * and signers are converted to neow3j types, and SmartContract.callInvokeFunction test-runs the
 * operation on the main net node. The invocation result's script, state, gas, exception and stack
 * go back under the request ID; any exception sends internalError instead.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.mitetra.app.api.neo.NeoService
import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.contract.SmartContract
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.types.Hash160
import io.neow3j.utils.Numeric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Test-runs a single contract function on the main net RPC and answers the dapp with the
 * invocation result under its request ID.
 */
class InvokeReadRequest(
    private val requestData: Neo3DappMessage,
    private val activity: Neo3DappBrowserActivity
) {

    suspend operator fun invoke() {
        try {
            val paramsStr = Gson().toJson(requestData.params)
            val paramsObj = Gson().fromJson(paramsStr, DappInvokeParams::class.java)
            // Built per request; every read goes to the main net endpoint whatever network the
            // dapp expects.
            val neow3j = Neow3j.build(HttpService(NeoService.NEO3_MAIN_NET_RPC))

            // The prefix is added so a script hash sent with or without 0x parses the same.
            val scriptHash = Hash160(Numeric.prependHexPrefix(paramsObj.scriptHash))
            // Argument conversion runs before the IO switch, so a bad argument fails without any
            // network call.
            val params = Neo3Utils.getDappContractParameterArray(paramsObj.args)
            val result = withContext(Dispatchers.IO) {
                // Signer conversion happens inside the IO block, so its failures also surface
                // through withContext into the catch.
                val signers = Neo3Utils.getDappSignerArray(paramsObj.signers)
                val smartContract = SmartContract(scriptHash, neow3j)
                // callInvokeFunction only simulates the call; no transaction is signed or
                // broadcast here.
                smartContract.callInvokeFunction(
                    paramsObj.operation,
                    params,
                    *signers
                )
            }.invocationResult
            CommonUtils.loge(result.toString())
            val json = mapOf(
                "data" to mapOf(
                    "script" to result.script,
                    "state" to result.state.jsonValue(),
                    "gasConsumed" to result.gasConsumed,
                    "exception" to result.exception,
                    "stack" to result.stack,
                ), "ID" to requestData.ID
            )
            // Back on the main dispatcher after withContext, so the LiveData value is set on the
            // main thread.
            activity.mViewModel.jsResponse.value = json
        } catch (e: Exception) {
            // A null exception message is logged as an empty string.
            CommonUtils.loge(e.message ?: "")
            activity.internalError(requestData.ID)
        }
    }


}
