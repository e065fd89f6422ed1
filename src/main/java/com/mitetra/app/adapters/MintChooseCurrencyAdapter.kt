/*
 * Binds MintData rows showing the source and target asset names and icons, and highlights the row
 * whose layout position equals selectedPosition with the selected background and check icon.
 */
package com.mitetra.app.adapters

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.MintData
import com.mitetra.app.utils.ImageUtils

class MintChooseCurrencyAdapter : BaseQuickAdapter<MintData, BaseViewHolder>(R.layout.adapter_neo_mint) {

    /**
     * Starts at the first row. Assigning a new value does not redraw anything by itself, so the
     * caller must notify the adapter for the old and new rows to be rebound.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: MintData) {
        holder.setText(R.id.fromAssetNameTV, item.fromAssetName)
        holder.setText(R.id.toAssetNameTV, item.toAssetName)
        val fromAssetIV = holder.getView<ImageView>(R.id.fromAssetIV)
        val toAssetIV = holder.getView<ImageView>(R.id.toAssetIV)
        ImageUtils.set(context, fromAssetIV, item.fromAssetIcon, placeholder = R.mipmap.ic_default_asset)
        ImageUtils.set(context, toAssetIV, item.toAssetIcon, placeholder = R.mipmap.ic_default_asset)
        holder.setBackgroundResource(R.id.itemLayout, if(holder.layoutPosition == selectedPosition) R.drawable.shape_mint_selected else R.drawable.shape_mint_unselected)
        holder.setVisible(R.id.selectedIV, holder.layoutPosition == selectedPosition)
    }
}
