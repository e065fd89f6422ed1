package com.mitetra.app.pages.apps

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

/**
 * Signs with the account key and either hands the signed transaction back to the dapp or
 * broadcasts it, then reports the txid. Any exception dismisses the loader and replies with an
 * internal error.
 */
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
    // fee is non-null here because confirmDappPassword returns early on null. The network fee is
    // set before building, so it is part of the signed data.
    transactionBuilder.additionalNetworkFee(fee!!)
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
      unsignedTx.element.send()
      map["nodeUrl"] = nodeUrl
    }
    val txid = Numeric.prependHexPrefix(unsignedTx.element.txId.toString())
    map["txid"] = txid
    // The result is shown on the main thread, since callers run this on the IO dispatcher.
    withContext(Dispatchers.Main) {
      showDappTransactionResult(txid, activity, map, requestData)
    }
  } catch (e: Exception) {
    activity.loader?.dismissAllowingStateLoss()
    activity.internalError(requestData.id)
  }
}
