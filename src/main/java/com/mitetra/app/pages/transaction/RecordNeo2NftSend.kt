/*
 * Saves an NFT sent on the Neo2 path as a Confirming row in the local transaction table, taking
 * its addresses, names and fee from the view model.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TxStatus
import com.mitetra.app.utils.SharedPrefUtils

import io.neow3j.utils.Numeric

import java.math.BigDecimal

/**
 * sendResult must be a LineResult.Success, because its data becomes the block time.
 * neo2Transaction and target must also be set, or the cast and !! throw.
 */
internal fun recordNeo2NftSend(viewModel: NeoTransferViewModel, sendResult: LineResult<Long>) {
    val db = viewModel.db
    if (db != null) {
        // Nothing is saved when the database or its DAO is absent.
        db.neoTxDao()?.let { dao ->
            val tx = viewModel.neo2Transaction!!
            // For example, a gasFee of "0.0011" is stored as "110000". toPlainString keeps the
            // stripped value from being written as "1.1E+5". The name falls back from the NFT info
            // name to nftName.
            dao.insert(
                NeoTxItem(
                    status = TxStatus.Confirming.status,
                    txHash = Numeric.prependHexPrefix(tx.hash()),
                    fromAddress = arrayListOf(SharedPrefUtils.address),
                    toAddress = arrayListOf(viewModel.target.get()!!),
                    contract = viewModel.contract,
                    tokenId = viewModel.nftData?.token_id,
                    name = viewModel.nftData?.info?.name ?: viewModel.nftName,
                    symbol = viewModel.nftData?.symbol ?: viewModel.nftData?.info?.name ?: viewModel.nftName,
                    amount = "-1",
                    chain = viewModel.chainType,
                    blockTime = (sendResult as LineResult.Success).data.toLong(),
                    // fee converted to the smallest unit (10^8)
                    networkFee = BigDecimal(viewModel.gasFee).multiply(BigDecimal.TEN.pow(8)).stripTrailingZeros()
                        .toPlainString()
                )
            )
        }
    }
}
