/*
 * Serves as the fee-selection callback for a single-invocation request and carries the request's
 * state to the password step. When called with the chosen fee, it starts confirmDappPassword in a
 * coroutine.
 */
package com.mitetra.app.pages.apps

import androidx.lifecycle.lifecycleScope
import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.models.Neo3DappMessage
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.wallet.Account
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class DappFeeSelected(
  private val activity: Neo3DappBrowserActivity,
  private val requestData: Neo3DappMessage,
  private val transactionBuilder: TransactionBuilder,
  private val unsignedTx: Ref.ObjectRef<Transaction>,
  private val account: Account,
  private val paramsObj: DappInvokeParams,
  private val map: HashMap<String, Any>,
  private val nodeUrl: String
) : (Long?) -> Unit {
  override fun invoke(fee: Long?) {
    // confirmDappPassword suspends, so it runs in the activity's lifecycle scope and is cancelled
    // when the activity is destroyed.
    activity.lifecycleScope.launch {
      confirmDappPassword(
        fee,
        activity,
        requestData,
        transactionBuilder,
        unsignedTx,
        account,
        paramsObj,
        map,
        nodeUrl
      )
    }
  }
}
