/*
 * Stores a transfer just broadcast through neow3j as a local Neo transaction record with
 * Confirming status. It takes the hash from the node's send response and the sizes and fees from
 * model.transaction. The sender comes from SharedPrefUtils.address and the recipient from
 * model.target. The amount is saved negated to mark outgoing funds.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.TxStatus
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.protocol.core.response.NeoSendRawTransaction
import io.neow3j.utils.Numeric

/**
 * Callers need model.target and model.transaction set, or the non-null assertions throw before
 * anything is inserted.
 */
suspend fun saveBroadcastTransaction(model: NeoTransferViewModel, tx: NeoSendRawTransaction.RawTransaction) {

    // When model.db is null, nothing is stored. An amount of 1.5 is saved as "-1.5", and a null
    // amount as "-0".
    model.db?.neoTxDao()?.insert(
        NeoTxItem(
            status = TxStatus.Confirming.status,
            txHash = Numeric.prependHexPrefix(tx.hash.toString()),
            fromAddress = arrayListOf(SharedPrefUtils.address),
            toAddress = arrayListOf(model.target.get()!!),
            contract = model.contract,
            name = model.tokenInfo.value?.name ?: "",
            symbol = model.tokenInfo.value?.symbol ?: "",
            amount = "-${model.amount.get() ?: "0"}",
            size = model.transaction!!.size.toString(),
            chain = model.chainType,
            blockTime = System.currentTimeMillis().div(1000),
            networkFee = model.transaction!!.networkFee.toString(),
            systemFee = model.transaction!!.systemFee.toString()
        )
    )
}
