/*
 * Binds address-book entries: a blockies identicon drawn from the address, the name, and the
 * address text. Colours are chosen by the entry's tag. Entries tagged Neo2 get the primary text
 * colour and the second section background; all others get the normal text colour and the first.
 * Both backgrounds are 8dp rounded drawables that switch to sectionPressedColor while pressed.
 */
package com.mitetra.app.adapters

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.components.blockies.BlockiesIdenticon
import com.mitetra.app.database.NeoAddressBook
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.ifNullOrBlank
import com.noober.background.drawable.DrawableCreator

class AddressBookItemAdapter :
    BaseQuickAdapter<NeoAddressBook, BaseViewHolder>(R.layout.adapter_address_book_item) {
    override fun convert(holder: BaseViewHolder, item: NeoAddressBook) {
        val avatarIv = holder.getView<BlockiesIdenticon>(R.id.avatarIv)
        avatarIv.setAddress(item.address)
        // Forces a redraw for the newly set address, because the view may be recycled from another
        // row.
        avatarIv.invalidate()
        var view = holder.getView<TextView>(R.id.adapterAddressNameTV)
        if (item.tag == WalletTypeEnum.Neo2.name) {
            view.setTextColor(context.getColor(R.color.colorPrimary))
            // The background is rebuilt on every bind, so each branch overwrites whatever a
            // recycled row carried.
            holder.getView<View>(R.id.itemLayout).background = DrawableCreator.Builder()
                .setSolidColor(context.getColor(R.color.colorSectionBg2))
                .setPressedSolidColor(
                    context.getColor(R.color.sectionPressedColor),
                    context.getColor(R.color.colorSectionBg2)
                )
                .setCornersRadius(ConvertUtils.dp2px(8f).toFloat())
                .build()
        } else {
            view.setTextColor(context.getColor(R.color.colorTextNormal))
            holder.getView<View>(R.id.itemLayout).background = DrawableCreator.Builder()
                .setSolidColor(context.getColor(R.color.colorSectionBg))
                .setPressedSolidColor(
                    context.getColor(R.color.sectionPressedColor),
                    context.getColor(R.color.colorSectionBg)
                )
                .setCornersRadius(ConvertUtils.dp2px(8f).toFloat())
                .build()
        }
        // Falls back to the domain when the address is null or blank. If both are missing, the row
        // shows empty text.
        val address = item.address.ifNullOrBlank { item.domain }
        holder.setText(R.id.adapterAddressTV, address ?: "")
        holder.setText(R.id.adapterAddressNameTV, item.name)
    }
}
