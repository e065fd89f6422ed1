/*
 * Binds fungible transfer rows from NeoTxItem. The amount's sign picks the text colour and the
 * receive or send icon, next to a block time and a hash shortened to six characters at each end.
 * updateStatus lets a caller mark a row as succeeded and redraw it, and maxId returns the last
 * row's maxId.
 */
package com.mitetra.app.adapters

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.TxStatus
import com.mitetra.app.utils.CommonUtils

import java.math.BigDecimal

class TransactionAdapter : BaseQuickAdapter<NeoTxItem, BaseViewHolder>(R.layout.adapter_tx) {
    override fun convert(holder: BaseViewHolder, item: NeoTxItem) {
        // The amount is parsed once, and that value drives the text, the colour and the icon
        // below.
        var amountDecimal = BigDecimal(item.amount)
        holder.setText(R.id.adapterTxTimeTV, CommonUtils.getDetailTime(item.blockTime.times(1000)))
        val before = item.txHash.substring(0, 6)
        val after = item.txHash.substring(item.txHash.length - 6, item.txHash.length)
        holder.setText(R.id.adapterTxIdTV, "$before...$after")
        // The status label is shown only while status equals Confirming's value.
        holder.setGone(R.id.adapterTxStatusTV, item.status != TxStatus.Confirming.status)
        if (amountDecimal > BigDecimal.ZERO) {
            // Both branches print the same text: stripTrailingZeros plus toPlainString turns
            // "1.500" into "1.5" and "1E+3" into "1000", with no exponent form.
            holder.setText(R.id.adapterTxAmountTV, amountDecimal.stripTrailingZeros().toPlainString().toString())
        } else {
            holder.setText(R.id.adapterTxAmountTV, amountDecimal.stripTrailingZeros().toPlainString())
        }
        // Amounts above zero use the normal text colour and the receive icon; zero and negative
        // amounts use the primary colour and the send icon.
        if (amountDecimal > BigDecimal.ZERO) {
            holder.setTextColor(R.id.adapterTxAmountTV, ContextCompat.getColor(context, R.color.colorTextNormal))
            holder.setImageDrawable(R.id.adapterTxTypeIV, ContextCompat.getDrawable(context, R.drawable.ic_tx_list_receive))
        } else {
            holder.setTextColor(R.id.adapterTxAmountTV, ContextCompat.getColor(context, R.color.colorPrimary))
            holder.setImageDrawable(R.id.adapterTxTypeIV, ContextCompat.getDrawable(context, R.drawable.ic_tx_list_send))
        }
    }

    /**
     * Marks the row at position as Success and rebinds it, which hides its status label; position
     * must be a valid index into data.
     */
    fun updateStatus(position: Int) {
        data[position].status = TxStatus.Success.status
        notifyItemChanged(position)
    }

    /**
     * Returns the last row's maxId, or null when there are no rows.
     */
    fun maxId(): Long? {
        return if (data.isNotEmpty()) data[data.size - 1].maxId else null
    }
}
