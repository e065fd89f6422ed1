/*
 * Lists assets for migration, showing each one's name, balance and icon. The row whose layout
 * position equals `selectedPosition` gets the selected background, and every other row gets the
 * unselected one.
 */
package com.mitetra.app.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.MintData
import com.mitetra.app.utils.ImageUtils

class MigrationChooseCurrencyAdapter :
        BaseQuickAdapter<MintData, BaseViewHolder>(R.layout.adapter_neo_migration, null) {

    /**
     * Defaults to the first row; after changing it, the caller must notify the adapter so rows
     * rebind with the new backgrounds.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: MintData) {
        holder.setText(R.id.fromAssetNameTV, item.fromAssetName)
        holder.setText(R.id.fromAssetBalanceTV, item.fromAssetBalance)

        var logo = holder.getView<ImageView>(R.id.fromAssetIV)

        // The placeholder is used when the icon cannot be shown.
        ImageUtils.set(context, logo, item.fromAssetIcon, placeholder = R.mipmap.ic_default_asset)

        if (holder.layoutPosition == selectedPosition) {
            holder.setBackgroundResource(
                    R.id.itemLayout,
                    R.drawable.shape_mint_selected
            )
        } else {
            holder.setBackgroundResource(
                    R.id.itemLayout,
                    R.drawable.shape_mint_unselected
            )
        }


    }

}
