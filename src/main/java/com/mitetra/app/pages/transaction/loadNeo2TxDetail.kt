/*
 * Publishes a Neo2 transaction detail into the view model's UI state, taken either from the
 * locally stored row or from the repository's asset transaction detail. The remote path builds a
 * NeoTxItem marked successful. It takes the addresses from getNeo2TxDetailAddresses and the amount
 * from Neo2Utils, then emits the item as a TransferUIModel. A failed or non-success result emits
 * nothing.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TxStatus
import com.mitetra.app.utils.Neo2Utils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NeoTransferViewModel.loadNeo2TxDetail(
    useLocalData: Boolean,
    txHash: String,
    contract: String
) {
    if (useLocalData) {
        // The database read runs on the IO dispatcher, and a null row or a missing database leaves
        // the UI state untouched.
        withContext(Dispatchers.IO) { loadLocalTxDetail(txHash) }?.let {
            _uiState.emit(
                NeoTransferViewModel.TransferUIModel(
                    txDetail = it
                )
            )
        }
    } else {
        when (val result = transactionRepository.getAssetTxDetail(txHash, contract)) {
            is LineResult.Success -> {
                // Fees are multiplied by 10^8 and printed without exponent or trailing zeros, so a
                // decimal fee of 0.0011 becomes 110000.
                val item = NeoTxItem(
                    status = TxStatus.Success.status,
                    txHash = txHash,
                    fromAddress = getNeo2TxDetailAddresses(result.data, contract, true),
                    toAddress = getNeo2TxDetailAddresses(result.data, contract, false),
                    contract = contract,
                    symbol = result.data.symbol,
                    amount = Neo2Utils.getAmount(result.data, contract),
                    size = result.data.size.toString(),
                    blockTime = result.data.block_time,
                    blockIndex = result.data.block_index,
                    networkFee = BigDecimal(result.data.net_fee)
                        .multiply(BigDecimal.TEN.pow(8))
                        .stripTrailingZeros()
                        .toPlainString(),
                    systemFee = BigDecimal(result.data.sys_fee)
                        .multiply(BigDecimal.TEN.pow(8))
                        .stripTrailingZeros()
                        .toPlainString()
                )
                _uiState.emit(
                    NeoTransferViewModel.TransferUIModel(
                        txDetail = item
                    )
                )
            }
            else -> {}
        }
    }
}
