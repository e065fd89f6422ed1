/*
 * Lists address-type names as text rows. The row whose text equals selected is coloured with the
 * highlight colour and the rest are grey. Changing selected only takes effect after the rows are
 * rebound.
 */
package com.mitetra.app.adapters

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.AddressTypeEnum

class AddressTypeAdapter(_selected: String = AddressTypeEnum.All.name) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_wallet_type) {
    /**
     * Defaults to the All type's name. It is compared with each item as an exact string.
     */
    var selected: String = _selected

    override fun convert(holder: BaseViewHolder, item: String) {
        val nameTV = holder.getView<TextView>(R.id.adapterWalletTypeNameTV)
        holder.setText(R.id.adapterWalletTypeNameTV, item)
        if (selected == item) {
            nameTV.setTextColor(Color.parseColor("#06CCAB"))
        } else {
            nameTV.setTextColor(Color.parseColor("#434543"))
        }
    }
}
