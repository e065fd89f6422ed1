/*
 * Binds NFT transfer rows from NeoTxItem: block time, "name #tokenId", a shortened hash and a
 * direction icon. A status label appears only while the transfer is confirming. maxId exposes the
 * last row's maxId to callers.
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

class NftTransactionAdapter : BaseQuickAdapter<NeoTxItem, BaseViewHolder>(R.layout.adapter_nft_tx) {
    override fun convert(holder: BaseViewHolder, item: NeoTxItem) {
        holder.setText(R.id.timeTV, CommonUtils.getDetailTime(item.blockTime.times(1000)))
        holder.setText(R.id.nameTV, item.name + " #" + item.tokenId)
        // The hash is cut to its first and last six characters, so "abcdef0123uvwxyz" shows as
        // "abcdef...uvwxyz"; a hash shorter than six characters makes substring throw.
        val before = item.txHash.substring(0, 6)
        val after = item.txHash.substring(item.txHash.length - 6, item.txHash.length)
        holder.setText(R.id.txHashTV, "$before...$after")
        // A null amount counts as zero, and zero or negative shows the send icon, so only a
        // positive amount such as "1" gets the receive icon; a non-numeric string makes BigDecimal
        // throw.
        when {
            (item.amount?.let { BigDecimal(it) } ?: BigDecimal.ZERO) > BigDecimal.ZERO -> { holder.setImageDrawable(R.id.adapterTxTypeIV, ContextCompat.getDrawable(context, R.drawable.ic_tx_list_receive)) }
            else -> { holder.setImageDrawable(R.id.adapterTxTypeIV, ContextCompat.getDrawable(context, R.drawable.ic_tx_list_send)) }
        }
        // setGone(true) hides the label, so it is visible only when status equals Confirming's
        // value; the text is then set to the same string resource on every bind.
        holder.setGone(R.id.adapterTxStatusTV, item.status != TxStatus.Confirming.status)
        holder.setText(R.id.adapterTxStatusTV, context.getString(R.string.wallet_asset_detail_total_checking))
    }

    /**
     * Returns the maxId stored on the last row, or null for an empty list.
     */
    fun maxId(): Long? {
        return if (data.isNotEmpty()) data[data.size - 1].maxId else null
    }
}
