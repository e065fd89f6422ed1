/*
 * Binds NFT rows, and the constructor's _type sets what they show. Type 0 shows the symbol and the
 * formatted balance, with the image from image_url. Type 1 shows info name (or name), "#token_id"
 * and the info image. Any other value uses the info name with the balance and image_url.
 */
package com.mitetra.app.adapters

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.NFT
import com.mitetra.app.utils.ImageUtils
import com.mitetra.app.utils.Utils
import com.mitetra.app.utils.loadNFTImage

class NftAdapter(private val _type: Int = 0) : BaseQuickAdapter<NFT, BaseViewHolder>(R.layout.adapter_nft) {
    override fun convert(holder: BaseViewHolder, item: NFT) {
        val name = when (_type) {
            0 -> {item.symbol}
            else -> {item.info?.name ?: item.name}
        }
        holder.setText(R.id.nftNameTV, name)
        val logo = holder.getView<ImageView>(R.id.nftLogoIV)
        // The logo's tag is set to image_url for every type, including type 1, which loads a
        // different URL.
        logo.tag = item.image_url
        val url = when (_type) {
            1 -> {
                holder.setText(R.id.nftCountTV, "#${item.token_id}")
                ImageUtils.set(context, logo, item.info?.image)
                item.info?.image ?: ""
            }
            else -> {
                holder.setText(
                    R.id.nftCountTV,
                    Utils.formatPrice(item.balance.toDouble(), item.decimals)
                )
                holder.getView<TextView>(R.id.nftCountTV).let {
                    // An empty result from formatPrice is displayed as "0", so the count never
                    // renders blank.
                    if (it.text.toString().isEmpty()) it.text = "0"
                }
                item.image_url
            }
        }
        // The final load runs for every type; only type 1 sets isToken, and its URL falls back to
        // "" when info or its image is null.
        logo.loadNFTImage(url, null, isToken = _type == 1)
    }

    /**
     * Returns the id of the last bound item, or null when the list is empty.
     */
    fun maxId(): Long? {
        return if (data.size > 0) data.last().id else null
    }
}
