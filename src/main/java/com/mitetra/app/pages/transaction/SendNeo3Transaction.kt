/*
 * Sends the view model's prepared Neo3 transaction and returns the node's raw-transaction
 * response.
 */
package com.mitetra.app.pages.transaction

import io.neow3j.protocol.core.response.NeoSendRawTransaction

internal suspend fun sendNeo3Transaction(viewModel: NeoTransferViewModel): NeoSendRawTransaction.RawTransaction {
    return viewModel.transaction!!.send().sendRawTransaction
}
