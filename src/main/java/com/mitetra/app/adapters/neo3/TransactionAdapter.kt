/*
 * Binds Neo3TxItem rows with the time, a shortened txid, a signed amount and a direction icon.
 * maxId reports the id of the last loaded item.
 */
package com.mitetra.app.adapters.neo3

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.Neo3.Neo3TxItem
import com.mitetra.app.utils.CommonUtils
import java.math.BigDecimal

class TransactionAdapter(var contract: String = "") :
    BaseQuickAdapter<Neo3TxItem, BaseViewHolder>(R.layout.adapter_tx) {
    override fun convert(holder: BaseViewHolder, item: Neo3TxItem) {
        val money = BigDecimal(item.amount)
        val txTime = CommonUtils.getDetailTime(item.block_time)
        // Keeps the first six characters plus the six-character run ending just before the last
        // one, e.g. indices 0–5 and 57–62 of a 64-character id. A txid shorter than seven
        // characters makes substring throw.
        val txId = item.txid.substring(0, 6) + "..." + item.txid.substring(
            item.txid.length - 7,
            item.txid.length - 1
        )

        holder.setText(R.id.adapterTxTimeTV, txTime)
        holder.setText(R.id.adapterTxIdTV, txId)
        // The status label is shown only for items whose id is -1; every other id hides it.
        if (item.id != -1L) {
            holder.setGone(R.id.adapterTxStatusTV, true)
        } else {
            holder.setGone(R.id.adapterTxStatusTV, false)
        }
        // Only positive amounts get a leading "+", and trailing zeros are dropped: 1.5000 shows
        // "+1.5", -2.00 shows "-2", and zero shows "0".
        holder.setText(
            R.id.adapterTxAmountTV,
            if (money > BigDecimal.ZERO) "+${money.stripTrailingZeros().toPlainString()}" else money.stripTrailingZeros().toPlainString()
        )

        // A positive amount is drawn as a receive in the normal text colour. A zero or negative
        // amount is drawn as a send in the primary colour.
        if (money > BigDecimal.ZERO) {
            holder.setTextColor(
                R.id.adapterTxAmountTV,
                ContextCompat.getColor(context, R.color.colorTextNormal)
            )
            holder.setImageDrawable(
                R.id.adapterTxTypeIV,
                ContextCompat.getDrawable(context, R.drawable.ic_tx_list_receive)
            )
        } else {
            holder.setTextColor(
                R.id.adapterTxAmountTV,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            holder.setImageDrawable(
                R.id.adapterTxTypeIV,
                ContextCompat.getDrawable(context, R.drawable.ic_tx_list_send)
            )
        }
    }

    /**
     * Returns the id of the last item in data rather than a computed maximum, so it depends on the
     * list order. An empty list gives 0.
     */
    fun maxId(): Long {
        return if (data.size > 0) {
            data.last().id
        } else {
            0
        }
    }
}
