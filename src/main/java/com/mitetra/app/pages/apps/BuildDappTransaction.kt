/*
 * Builds neow3j transaction builders for dapp invocation requests, either one contract function
 * call or several calls joined into one script. Both variants attach the signers converted by
 * Neo3Utils and add the request's extra system fee. The returned builder still has no network fee;
 * the send step adds that before taking the unsigned transaction.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.models.DappInvokeMultiParams
import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.contract.SmartContract
import io.neow3j.protocol.Neow3j
import io.neow3j.script.ScriptBuilder
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.types.ContractParameter
import io.neow3j.types.Hash160
import java.math.BigDecimal

internal fun buildDappTransaction(
  paramsObj: DappInvokeParams,
  scriptHash: Hash160,
  neow3j: Neow3j,
  paramsList: ArrayList<ContractParameter>
): TransactionBuilder {
  val signers = Neo3Utils.getDappSignerArray(paramsObj.signers)
  val contract = SmartContract(scriptHash, neow3j)
  // extraSystemFee is a decimal string and a missing value counts as "0"; toLong drops any
  // fraction, so "1.9" becomes 1.
  return contract.invokeFunction(paramsObj.operation, *paramsList.toTypedArray())
    .signers(*signers)
    .additionalSystemFee(BigDecimal(paramsObj.extraSystemFee ?: "0").toLong())
}

internal fun buildDappTransaction(
    neow3j: Neow3j,
    paramsObj: DappInvokeMultiParams
): TransactionBuilder {
    val builder = TransactionBuilder(neow3j)
    paramsObj.invocations.forEach {
        val script = ScriptBuilder().contractCall(
            Hash160(it.scriptHash),
            it.operation,
            Neo3Utils.getDappContractParameterArray(it.args)
        ).toArray()
        // Scripts are appended in list order, so the calls run one after another inside a single
        // transaction.
        builder.extendScript(script)
    }
    return builder.signers(*Neo3Utils.getDappSignerArray(paramsObj.signers))
        .additionalSystemFee(BigDecimal(paramsObj.extraSystemFee ?: "0").toLong())
}
