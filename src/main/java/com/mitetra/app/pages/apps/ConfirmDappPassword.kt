/*
 * Acts on the fee the user picked for a single-invocation dapp request. A fee of -1 is reported
 * back as a rejection. Otherwise a password dialog opens: success signs and sends the transaction,
 * and failure reports an internal error.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.components.DialogPassword
import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.models.Neo3DappMessage
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.wallet.Account
import kotlin.jvm.internal.Ref

internal suspend fun confirmDappPassword(
  fee: Long?,
  activity: Neo3DappBrowserActivity,
  requestData: Neo3DappMessage,
  transactionBuilder: TransactionBuilder,
  unsignedTx: Ref.ObjectRef<Transaction>,
  account: Account,
  paramsObj: DappInvokeParams,
  map: HashMap<String, Any>,
  nodeUrl: String
) {
  // A fee of -1 means the user rejected the request
  if (fee == null || fee == -1L) {
    // A null fee ends the flow without sending any reply to the dapp.
    if (fee == -1L) activity.userReject(requestData.ID)
    return
  }
  DialogPassword.show(
    activity.supportFragmentManager,
    onFailure = InternalErrorCallback(activity, requestData),
    onSuccess = DappPasswordConfirmed(
      activity,
      transactionBuilder,
      fee,
      unsignedTx,
      account,
      paramsObj,
      map,
      nodeUrl,
      requestData
    )
  )
}
