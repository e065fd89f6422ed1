/*
 * Shows each wallet's name together with a shortened view of its old address and its new address.
 */
package com.mitetra.app.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.Neo3AddressTransformModel

class Neo3AddressTransformAdapter : BaseQuickAdapter<Neo3AddressTransformModel, BaseViewHolder>(R.layout.adapter_neo3_address_transform) {

    override fun convert(holder: BaseViewHolder, item: Neo3AddressTransformModel) {
        holder.setText(R.id.walletNameTv, item.name)
        // Each address keeps its first six and last seven characters around "...", and an arrow
        // separates old from new. Either address must be at least seven characters long or
        // substring throws.
        holder.setText(R.id.addressTv, "${item.oldAddress.substring(0, 6)}...${item.oldAddress.substring(item.oldAddress.length - 7, item.oldAddress.length)}"+ "  ➨  " +item.newAddress.substring(0, 6) + "..." + item.newAddress.substring(item.newAddress.length - 7, item.newAddress.length))
    }
}
