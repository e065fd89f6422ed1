/*
 * Publishes a Neo3 transaction detail into the UI state, taken from the local row or from the
 * repository. For remote data, only the transfer entries of the given contract are kept. The
 * address stored in SharedPrefUtils sets the sign of the amount: negative when this wallet sends
 * and positive otherwise. The resulting NeoTxItem is always marked successful and emitted as a
 * TransferUIModel, while non-success results emit nothing.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TxStatus
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.utils.Numeric
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NeoTransferViewModel.loadNeo3TxDetail(
    useLocalData: Boolean,
    txHash: String,
    contract: String,
    isNFT: Boolean
) {
    if (useLocalData) {
        withContext(Dispatchers.IO) { loadLocalTxDetail(txHash) }?.let {
            _uiState.emit(
                NeoTransferViewModel.TransferUIModel(
                    txDetail = it
                )
            )
        }
    } else {
        when (val result = transactionRepository.getNeo3TxDetail(txHash, contract)) {
            is LineResult.Success -> {
                // Starts at zero, so a fungible transaction with no matching transfer shows an
                // amount of 0.
                var amount: BigDecimal = BigDecimal.ZERO
                val address = SharedPrefUtils.getAddress()
                // Keep only transfers of this contract; hashes compared without 0x prefix and case-insensitively
                val transfer = result.data.transfer.filter { Numeric.cleanHexPrefix(it.contract).lowercase() == Numeric.cleanHexPrefix(contract).lowercase()}

                // For NFTs the amount only marks direction: it is -1 if the wallet is any sender
                // among the contract's transfers, and 1 otherwise, even when the list is empty.
                if (isNFT) {
                    val list = transfer.map { it.from }
                    amount = if (list.contains(address)) {
                        BigDecimal("-1")
                    } else {
                        BigDecimal.ONE
                    }
                } else {
                    // Each entry sent from the wallet subtracts its amount and every other entry
                    // adds, so sending 5 and receiving 2 gives -3. The address match is exact and
                    // case-sensitive.
                    transfer.forEach {
                        amount = if (address == it.from) {
                            amount.subtract(BigDecimal(it.amount))
                        } else {
                            amount.add(BigDecimal(it.amount))
                        }
                    }
                }

                // Addresses are deduplicated in first-seen order. Block time is divided by 1000
                // here, unlike the Neo2 path, and fees are multiplied by 10^8 as there.
                val item = NeoTxItem(
                    status = TxStatus.Success.status,
                    txHash = txHash,
                    fromAddress = ArrayList(transfer.map { it.from }.distinct()),
                    toAddress = ArrayList(transfer.map { it.to }.distinct()),
                    contract = contract,
                    amount = amount.stripTrailingZeros().toPlainString(),
                    size = result.data.size.toString(),
                    blockTime = result.data.block_time / 1000,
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
