/*
 * Loads one NFT transaction's details and emits them on _uiState as a TransferUIModel. The details
 * come either from neoTxDao by hash or from transactionRepository by hash and contract. The remote
 * TxItem is mapped into a NeoTxItem, so both paths emit the same type. Nothing is emitted when no
 * row is found or the remote call does not succeed.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TxItem
import com.mitetra.app.models.TxStatus
import com.mitetra.app.pages.transaction.NeoTransferViewModel.TransferUIModel
import com.mitetra.app.utils.Neo2Utils

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NeoTransferViewModel.getNeo2NFTTxDetail(
    useLocalData: Boolean,
    txHash: String,
    contract: String
) {
    if (useLocalData) {
        // The lookup runs on the IO dispatcher. A null database or a missing row returns without
        // emitting.
        val txItem = withContext(Dispatchers.IO) {
            db?.neoTxDao()?.getByTxHash(txHash)
        } ?: return
        _uiState.emit(
            TransferUIModel(txDetail = txItem)
        )
    } else {
        // Any result other than LineResult.Success is dropped, and the UI state stays unchanged.
        val result = transactionRepository.getNftTxDetail(txHash, contract)
        if (result is LineResult.Success) {
            // This cast throws if the success payload is not a TxItem.
            val data = result.data as TxItem
            // Status is set to Success for any fetched detail. For example, a net_fee of 0.001
            // times 10^8 gives 100000.000. stripTrailingZeros and toPlainString render it as
            // "100000", not in scientific notation.
            _uiState.emit(
                TransferUIModel(
                    txDetail = NeoTxItem(
                        status = TxStatus.Success.status,
                        txHash = txHash,
                        fromAddress = arrayListOf(data.from),
                        toAddress = arrayListOf(data.to),
                        contract = contract,
                        tokenId = data.token_id,
                        name = data.token_name,
                        symbol = data.symbol,
                        amount = Neo2Utils.getAmount(data, contract),
                        blockTime = data.block_time,
                        // Fees are scaled by 10^8
                        networkFee = BigDecimal(data.net_fee)
                            .multiply(BigDecimal.TEN.pow(8))
                            .stripTrailingZeros()
                            .toPlainString(),
                        systemFee = BigDecimal(data.sys_fee)
                            .multiply(BigDecimal.TEN.pow(8))
                            .stripTrailingZeros()
                            .toPlainString()
                    )
                )
            )
        }
    }
}
