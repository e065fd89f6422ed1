package com.mitetra.app.pages.apps

import com.mitetra.app.models.DappInvokeMultiParams
import com.mitetra.app.models.Neo3DappMessage
import io.neow3j.crypto.Base64
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder
import io.neow3j.transaction.Witness
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * This follows the same sign-then-send-or-return path as the confirm callback, but the node URL is
 * passed in.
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
        transactionBuilder.additionalNetworkFee(fee)
        // The added fee gives a new transaction and hash, so signing must come after this line.
        unsignedTx.element = transactionBuilder.unsignedTransaction

        unsignedTx.element.addWitness(
            Witness.create(
                unsignedTx.element.hashData,
                account.ECKeyPair
            )
        )
        // With the override, the transaction is not broadcast, and the dApp receives the signed
        // bytes under "signedTx".
        if (paramsObj.broadcastOverride) {
            signers["signedTx"] =
                Base64.encode(Numeric.toHexStringNoPrefix(unsignedTx.element.toArray()))
        } else {
            unsignedTx.element.send()
            signers["nodeUrl"] = currentRpcNode
        }
        val txid = Numeric.prependHexPrefix(unsignedTx.element.txId.toString())
        signers["txid"] = txid
        // The report updates view-model state, so it switches to the main thread first.
        withContext(Dispatchers.Main) {
            dappBrowserActivity.reportDappTransactionSent(
                txid, signers, requestData
            )
        }
    } catch (e: java.lang.Exception) {
        // On any failure, the loader is dismissed and the dApp gets an internal error for its
        // request ID.
        loader?.dismissAllowingStateLoss()
        internalError(requestData.ID)
    }
}
