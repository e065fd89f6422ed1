/*
 * Binds each NeoMigration record to a migration row: its status text and colour, an amount line,
 * source and target asset icons, and three shortened transaction hashes. Whether the three
 * transaction sections are expanded is held in expandMap, keyed by transaction hash. A caller
 * changes that state with setExpandStatus and then has the row rebound, and convert reads it back
 * through getExpandStatus. A hash that was never set counts as expanded.
 */
package com.mitetra.app.adapters

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.database.NeoMigration
import com.mitetra.app.utils.ImageUtils

class MigrationRecordAdapter : BaseQuickAdapter<NeoMigration, BaseViewHolder>(R.layout.adapter_migration_record) {

    /**
     * A missing key means expanded, so entries are only needed for rows whose state has been
     * toggled.
     */
    val expandMap: MutableMap<String, Boolean> = mutableMapOf()

    override fun convert(holder: BaseViewHolder, item: NeoMigration) {
        // Status -1 means the migration is still being checked: it shows the checking text in the
        // primary colour with the arrow hidden. Any other value shows the success text in the
        // content colour.
        holder.setText(R.id.migrationStatusTV,
                if(item.status == -1) R.string.wallet_asset_detail_total_checking else R.string.migration_success)
        // Only nNEO and CGAS records use toAssetName and toAssetHash for the target. For other
        // assets, the source name and icon appear on both sides of the arrow.
        holder.setText(R.id.migrationAmountTV,
                if(item.fromAssetName == "nNEO" || item.fromAssetName == "CGAS") "${item.amount} ${item.fromAssetName} >> ${item.toAssetName}"
                else "${item.amount} ${item.fromAssetName} >> ${item.fromAssetName}")
        ImageUtils.set(context, holder.getView<ImageView>(R.id.fromAssetIconIV), "https://cdn.walletapp.example/logo/neo2/${item.fromAssetHash}.png", placeholder = R.mipmap.ic_default_asset)
        ImageUtils.set(context, holder.getView<ImageView>(R.id.toAssetIconIV),
                if(item.fromAssetName == "nNEO" || item.fromAssetName == "CGAS") "https://cdn.walletapp.example/logo/neo2/${item.toAssetHash}.png"
                else "https://cdn.walletapp.example/logo/neo2/${item.fromAssetHash}.png",
                placeholder = R.mipmap.ic_default_asset)
        if(item.status == -1) {
            holder.setGone(R.id.migrationArrowIV, true)
        } else {
            holder.setGone(R.id.migrationArrowIV, false)
        }

        // The legacy, Poly and N3 sections are all keyed by neoLegacyTxId, so they show or hide
        // together. A null id becomes the empty-string key.
        holder.setGone(
            R.id.neoLegacyCTL,
            !getExpandStatus(item.neoLegacyTxId ?: "")
        )
        holder.setGone(
            R.id.polyCTL,
            !getExpandStatus(item.neoLegacyTxId ?: "")
        )
        holder.setGone(
            R.id.neoN3CTL,
            !getExpandStatus(item.neoLegacyTxId ?: "")
        )
        // Keeps the first and last six characters, so a 64-character hash becomes 6 + "..." + 6
        // characters. A non-blank id shorter than six characters makes substring throw.
        holder.setText(R.id.neoLegacyTxHashTV, if (item.neoLegacyTxId.isNullOrBlank()) "" else
            item.neoLegacyTxId!!.substring(0, 6) + "..." +
                        item.neoLegacyTxId!!.substring(
                            item.neoLegacyTxId!!.length - 6,
                            item.neoLegacyTxId!!.length
                        ))
        holder.setText(R.id.polyTxHashTV, if (item.neoPolyTxId.isNullOrBlank()) "" else
            item.neoPolyTxId!!.substring(0, 6) + "..." +
                    item.neoPolyTxId!!.substring(
                        item.neoPolyTxId!!.length - 6,
                        item.neoPolyTxId!!.length
                    ))
        holder.setText(R.id.neoN3TxHashTV, if (item.neoN3TxId.isNullOrBlank()) "" else
            item.neoN3TxId!!.substring(0, 6) + "..." +
                    item.neoN3TxId!!.substring(
                        item.neoN3TxId!!.length - 6,
                        item.neoN3TxId!!.length
                    ))
        holder.setTextColor(R.id.migrationStatusTV,
                if(item.status == -1) ContextCompat.getColor(context, R.color.colorPrimary) else
                    ContextCompat.getColor(context, R.color.colorTextContent))
    }

    fun getExpandStatus(txHash: String): Boolean {
        // Returns true when the hash has no entry, which is the expanded default.
        return expandMap[txHash]?:true
    }

    fun setExpandStatus(txHash: String?, isExpand: Boolean) {
        // Null or blank hashes are ignored, so rows without a legacy id always stay in the default
        // expanded state.
        if(txHash.isNullOrBlank()) return
        expandMap[txHash] = isExpand
    }


}
