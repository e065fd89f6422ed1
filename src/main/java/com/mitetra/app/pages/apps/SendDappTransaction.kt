/*
 * Finishes a dapp request. The network fee is set, the unsigned transaction is built into the
 * shared reference, and it is signed with one witness from the account's key pair. Then either the
 * signed bytes go back to the dapp or the transaction is broadcast, and the txid is reported on
 * the main thread. The two variants serve single and multi-invocation requests. Any exception
 * dismisses the loader and reports an internal error for the request.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.models.DappInvokeMultiParams
import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.models.Neo3DappMessage
import io.neow3j.crypto.Base64
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.transaction.Witness
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendDappTransaction(
  transactionBuilder: TransactionBuilder,
  fee: Long?,
  unsignedTx: Ref.ObjectRef<Transaction>,
  account: Account,
  paramsObj: DappInvokeParams,
  map: HashMap<String, Any>,
  nodeUrl: String,
  activity: Neo3DappBrowserActivity,
  requestData: Neo3DappMessage,
) {
  try {
    // A null fee throws here and goes to the catch block as an internal error.
    transactionBuilder.additionalNetworkFee(fee!!)
    // The result is stored in the shared Ref so the caller can see the transaction that was built.
    unsignedTx.element = transactionBuilder.unsignedTransaction
    unsignedTx.element.addWitness(Witness.create(
      unsignedTx.element.hashData,
      account.ecKeyPair
    ))
    // With broadcast override the dapp gets the signed transaction instead of it being sent here
    if (paramsObj.broadcastOverride) {
      val bytes = Numeric.toHexStringNoPrefix(unsignedTx.element.toArray())
      map["signedTx"] = Base64.encode(bytes)
    } else {
      // throwOnError turns an RPC error response into an exception, so a rejected broadcast ends
      // in the catch block.
      unsignedTx.element.send().throwOnError()
      map["nodeUrl"] = nodeUrl
    }
    // The txid is returned with a 0x prefix, for example "0xabc…".
    val txid = Numeric.prependHexPrefix(unsignedTx.element.txId.toString())
    map["txid"] = txid
    withContext(Dispatchers.Main) {
      ResponseSender(txid, activity, map, requestData).send()
    }
  } catch (e: Exception) {
    // The loader may be null, and dismissAllowingStateLoss avoids a failure if the activity state
    // is already saved.
    activity.loader?.dismissAllowingStateLoss()
    activity.internalError(requestData.ID)
  }
}

/**
 * Variant for multi-invocation requests. Errors use the receiver's loader and internalError, while
 * success is reported through dappBrowserActivity.
 */
suspend fun Neo3DappBrowserActivity.sendDappTransaction(
    transactionBuilder: TransactionBuilder,
    fee: Long,
    unsignedTx: Ref.ObjectRef<Transaction>,
    account: Account,
    paramsObj: DappInvokeMultiParams,
    signers: MutableMap<String, Any>,
    currentRpcNode: String,
    dappBrowserActivity: Neo3DappBrowserActivity,
    requestData: Neo3DappMessage
) {
    try {
        // fee is non-null in this variant, so no null check is needed.
        transactionBuilder.additionalNetworkFee(fee)
        unsignedTx.element = transactionBuilder.unsignedTransaction

        unsignedTx.element.addWitness(
            Witness.create(
                unsignedTx.element.hashData,
                account.ecKeyPair
            )
        )
        if (paramsObj.broadcastOverride) {
            signers["signedTx"] =
                Base64.encode(Numeric.toHexStringNoPrefix(unsignedTx.element.toArray()))
        } else {
            unsignedTx.element.send().throwOnError()
            signers["nodeUrl"] = currentRpcNode
        }
        val txid = Numeric.prependHexPrefix(unsignedTx.element.txId.toString())
        signers["txid"] = txid
        withContext(Dispatchers.Main) {
            dappBrowserActivity.reportDappTransactionSent(
                txid, signers, requestData
            )
        }
    } catch (e: java.lang.Exception) {
        loader?.dismissAllowingStateLoss()
        internalError(requestData.ID)
    }
}
