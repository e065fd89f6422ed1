package com.mitetra.app.pages.apps

import androidx.lifecycle.lifecycleScope
import com.mitetra.app.components.DialogPassword
import com.mitetra.app.models.DappInvokeMultiParams
import com.mitetra.app.models.Neo3DappMessage
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.wallet.Account
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the fee check result: -1 rejects the request, any other value asks for the
 * password and then signs the transaction on the IO dispatcher. A null result does nothing.
 */
internal class DappFeeCheckHandler(
    private val activity: Neo3DappBrowserActivity,
    private val requestData: Neo3DappMessage,
    private val transactionBuilder: TransactionBuilder,
    private val unsignedTx: Ref.ObjectRef<Transaction>,
    private val account: Account,
    private val paramsObj: DappInvokeMultiParams,
    private val map: MutableMap<String, Any>,
    private val nodeUrl: String,
) : (Long?) -> Unit {

    /**
     * Implementing the function type lets this object be passed directly as the callback that
     * receives the fee check result, where max is that result.
     */
    override fun invoke(max: Long?) {
        // lifecycleScope runs on the main thread, so the dialog can be shown here, and the work is
        // dropped if the activity's lifecycle is destroyed first.
        activity.lifecycleScope.launch {
            max?.let {
                // Only -1 is treated as a refusal; zero or any positive value goes on to the
                // password dialog.
                if (it != -1L) {
                    // Dismissing the dialog rejects the request with the same ID, so each non-null
                    // result ends in either a reject or a send.
                    DialogPassword.show(
                        activity.supportFragmentManager,
                        onCancel = { activity.userReject(requestData.ID) },
                        onConfirm = {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                // The send runs on the IO dispatcher because it contacts the RPC
                                // node at nodeUrl, using the builder, transaction holder and
                                // signer map fixed when this handler was built.
                                activity.sendDappTransaction(
                                    transactionBuilder = transactionBuilder,
                                    fee = it,
                                    unsignedTx = unsignedTx,
                                    account = account,
                                    paramsObj = paramsObj,
                                    signers = map,
                                    currentRpcNode = nodeUrl,
                                    dappBrowserActivity = activity,
                                    requestData = requestData
                                )
                            }
                        }
                    )
                } else activity.userReject(requestData.ID)
            }
        }
    }
}
