/*
 * Broadcasts model.transaction, which must be non-null, and returns the node's raw-transaction
 * response.
 */
package com.mitetra.app.pages.transaction

import io.neow3j.protocol.core.response.NeoSendRawTransaction

suspend fun sendTransaction(model: NeoTransferViewModel): NeoSendRawTransaction.RawTransaction {
    return model.transaction!!.send().sendRawTransaction
}
