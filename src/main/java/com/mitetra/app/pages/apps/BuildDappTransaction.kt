package com.mitetra.app.pages.apps

import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.contract.SmartContract
import io.neow3j.protocol.Neow3j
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
  return contract.invokeFunction(paramsObj.operation, *paramsList.toTypedArray())
    .signers(*signers)
    .additionalSystemFee(BigDecimal(paramsObj.extraSystemFee ?: "0").toLong())
}
