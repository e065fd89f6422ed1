/*
 * Saves a broadcast Neo3 NFT send as a Confirming row in the local transaction table. The hash
 * comes from the send result and the fees from the built transaction.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.TxStatus
import com.mitetra.app.utils.SharedPrefUtils

import io.neow3j.protocol.core.response.NeoSendRawTransaction
import io.neow3j.utils.Numeric

/**
 * Both viewModel.transaction and target must be non-null, or the !! throws. The block time comes
 * from the device clock in epoch seconds, not from the chain.
 */
internal fun recordNeo3NftSend(viewModel: NeoTransferViewModel, tx: NeoSendRawTransaction.RawTransaction) {
    val db = viewModel.db
    if (db != null) {
        // The symbol tries the NFT symbol first, then the info name, then nftName. Nothing is
        // saved without a database or DAO.
        db.neoTxDao()?.let { dao ->
            dao.insert(
                NeoTxItem(
                    status = TxStatus.Confirming.status,
                    txHash = Numeric.prependHexPrefix(tx.hash.toString()),
                    fromAddress = arrayListOf(SharedPrefUtils.address),
                    toAddress = arrayListOf(viewModel.target.get()!!),
                    contract = viewModel.contract,
                    tokenId = viewModel.nftData?.token_id,
                    name = viewModel.nftData?.info?.name ?: viewModel.nftName,
                    symbol = viewModel.nftData?.symbol ?: viewModel.nftData?.info?.name ?: viewModel.nftName,
                    amount = "-1",
                    chain = viewModel.chainType,
                    blockTime = System.currentTimeMillis() / 1000,
                    networkFee = viewModel.transaction!!.networkFee.toString(),
                    systemFee = viewModel.transaction!!.systemFee.toString()
                )
            )
        }
    }
}
