/*
 * Stores a transfer sent through the legacy Neo2 path as a local Confirming transaction record.
 * The hash comes from model.neo2Transaction and the block time from the send result. The amount is
 * stored negated, and the fee is converted from model.gasFee.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TxStatus
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.utils.Numeric
import java.math.BigDecimal

/**
 * sendResult must be a LineResult.Success, or the cast on blockTime throws. model.neo2Transaction
 * and model.target must be non-null.
 */
suspend fun saveSentTransaction(
    model: NeoTransferViewModel,
    sendResult: LineResult<Long>
) {

    // A gasFee of 0.5 becomes 50000000, with no exponent notation, because of toPlainString.
    model.db?.neoTxDao()?.insert(
        NeoTxItem(
            status = TxStatus.Confirming.status,
            txHash = Numeric.prependHexPrefix(model.neo2Transaction!!.hash()),
            fromAddress = arrayListOf(SharedPrefUtils.address),
            toAddress = arrayListOf(model.target.get()!!),
            contract = model.contract,
            name = model.tokenInfo.value?.name ?: "",
            symbol = model.tokenInfo.value?.symbol ?: "",
            amount = "-${model.amount.get() ?: "0"}",
            chain = model.chainType,
            blockTime = (sendResult as LineResult.Success).data.toLong(),
            // GAS fee converted to its smallest unit (8 decimals)
            networkFee = BigDecimal(model.gasFee).multiply(BigDecimal.TEN.pow(8))
                .stripTrailingZeros().toPlainString()
        )
    )
}
