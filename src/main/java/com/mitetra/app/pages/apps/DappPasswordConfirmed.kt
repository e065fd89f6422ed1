/*
 * Serves as the password dialog's success callback. It holds everything needed to finish the
 * request and starts sendDappTransaction with the fee chosen earlier.
 */
package com.mitetra.app.pages.apps

import androidx.lifecycle.lifecycleScope
import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.models.Neo3DappMessage
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.wallet.Account
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DappPasswordConfirmed(
  private val activity: Neo3DappBrowserActivity,
  private val transactionBuilder: TransactionBuilder,
  private val fee: Long?,
  private val unsignedTx: Ref.ObjectRef<Transaction>,
  private val account: Account,
  private val paramsObj: DappInvokeParams,
  private val map: HashMap<String, Any>,
  private val nodeUrl: String,
  private val requestData: Neo3DappMessage
) : () -> Unit {
  override fun invoke() {
    // Runs on the IO dispatcher because signing and the RPC send are blocking work.
    // sendDappTransaction switches back to Main itself to deliver the response.
    activity.lifecycleScope.launch(Dispatchers.IO) {
      sendDappTransaction(
        transactionBuilder,
        fee,
        unsignedTx,
        account,
        paramsObj,
        map,
        nodeUrl,
        activity,
        requestData
      )
    }
  }

}
