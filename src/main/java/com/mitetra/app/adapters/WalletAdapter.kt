/*
 * Binds each NeoWallet to a list row, drawing a blockies identicon from its address and choosing
 * between two row styles. A row is outlined in the primary colour when its adapter position equals
 * `selected`, or when its address matches the stored active address ignoring case. Any other row
 * gets a filled background, and its colour depends on isInDialog. `selected` is a public var that
 * the adapter never watches, so a caller that changes it must refresh the rows for the outline to
 * move.
 */
package com.mitetra.app.adapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.getDimension
import com.mitetra.app.R
import com.mitetra.app.components.blockies.BlockiesIdenticon
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.utils.SharedPrefUtils
import com.noober.background.drawable.DrawableCreator

class WalletAdapter(
    var selected: Int? = null,
    private val isInDialog: Boolean = true
) : BaseQuickAdapter<NeoWallet, BaseViewHolder>(R.layout.adapter_wallet) {

    override fun convert(holder: BaseViewHolder, item: NeoWallet) {
        val avatar = holder.getView<BlockiesIdenticon>(R.id.avatarIv)
        avatar.setAddress(item.address)
        // Requests a redraw so the recycled identicon view paints the new address.
        avatar.invalidate()

        // Highlight the selected item or the currently active wallet
        if (holder.adapterPosition == selected
            || item.address?.lowercase() == SharedPrefUtils.address.lowercase()
        ) {
            // Highlighted style: a 1.5dp primary-colour stroke over a transparent fill, with
            // 8dp-style rounded corners and a ripple.
            holder.itemView.background = DrawableCreator.Builder()
                .setStrokeWidth(ConvertUtils.dp2px(1.5f).toFloat())
                .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setCornersRadius(context.getDimension(R.dimen.corner8))
                .setSolidColor(ContextCompat.getColor(context, R.color.colorTransparent))
                .setRipple(true, ContextCompat.getColor(context, R.color.colorRipple))
                .build()
            // The logo is hidden only on the highlighted row, so the other branch must show it
            // again.
            holder.setGone(R.id.logoIV, true)
            holder.setText(R.id.walletNameTV, item.label)
            holder.setText(R.id.walletAddressTV, item.address)

        } else {
            holder.itemView.background = DrawableCreator.Builder()
                .setSolidColor(
                    ContextCompat.getColor(
                        context,
                        if (isInDialog) R.color.colorSectionBg3 else R.color.colorSectionBg
                    )
                )
                .setRipple(true, ContextCompat.getColor(context, R.color.colorRipple))
                .setCornersRadius(context.getDimension(R.dimen.corner8))
                .build()
            // Clears any compound drawables on the name view before it is reused for a plain row.
            holder.getView<TextView>(R.id.walletNameTV)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Undoes the hidden logo that a recycled row may carry over from the highlighted
            // branch.
            holder.setGone(R.id.logoIV, false)

            holder.setText(R.id.walletNameTV, item.label)
            holder.setText(R.id.walletAddressTV, item.address)
        }

    }
}
