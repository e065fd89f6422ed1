/*
 * Binds NFT rows in one of two modes chosen by `type`. With 0, a row is a collection showing its
 * symbol, balance and a logo URL looked up from the wallet type and contract. With any other
 * value, a row is a single token showing its info name, a count of "1" and its info image.
 */
package com.mitetra.app.adapters.neo3

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.NFT
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils
import com.mitetra.app.utils.loadNFTImage

class Neo3NftAdapter(private var type: Int = 0) : BaseQuickAdapter<NFT, BaseViewHolder>(R.layout.adapter_nft) {

    override fun convert(holder: BaseViewHolder, item: NFT) {
        val name = if (type == 0) item.symbol else item.info?.name
        holder.setText(R.id.nftNameTV, name)
        holder.setText(R.id.nftCountTV, if (type == 0) item.balance else "1")

        val assetLogoIV = holder.getView<ImageView>(R.id.nftLogoIV)
        val logo = if (type == 0) {
            WalletsUtils.getAssetLogoUrl(
                SharedPrefUtils.walletType,
                item.contract ?: ""
            )
        } else {
            item.info?.image
        }
        // The image loader is told the row is a token only when type is exactly 1.
        assetLogoIV.loadNFTImage(logo, null, isToken = type == 1)
    }
}
