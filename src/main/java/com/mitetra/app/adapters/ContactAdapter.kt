/*
 * Binds address book entries into the wallet row layout with an identicon, the name and the
 * address. When the address is null or blank, the domain is used instead. The same fallback string
 * seeds the identicon and fills the address text, so the two always match.
 */
package com.mitetra.app.adapters

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.getDimension
import com.mitetra.app.R
import com.mitetra.app.components.blockies.BlockiesIdenticon
import com.mitetra.app.database.NeoAddressBook
import com.mitetra.app.utils.ifNullOrBlank
import com.noober.background.drawable.DrawableCreator

class ContactAdapter : BaseQuickAdapter<NeoAddressBook, BaseViewHolder>(R.layout.adapter_wallet) {

    override fun convert(holder: BaseViewHolder, item: NeoAddressBook) {

        holder.getView<BlockiesIdenticon>(R.id.avatarIv).setAddress(item.address.ifNullOrBlank { item.domain })

        holder.setText(R.id.walletNameTV, item.name)
        holder.setText(
            R.id.walletAddressTV,
            item.address.ifNullOrBlank { item.domain }
        )
        // A new rounded background with a ripple is built on every bind, so no drawable is shared
        // between rows.
        holder.itemView.background =
            DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(context, R.color.colorSectionBg3))
                .setRipple(true, ContextCompat.getColor(context, R.color.colorRipple))
                .setCornersRadius(getDimension(context, R.dimen.corner8))
                .build()

    }


}
