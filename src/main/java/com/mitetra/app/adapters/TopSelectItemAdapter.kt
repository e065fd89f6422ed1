/*
 * Lists plain strings, one text view per row, for the top select dialog. Each item is shown
 * exactly as given.
 */
package com.mitetra.app.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R

/**
 * The rows of DialogTopSelect: one text per item.
 */
class TopSelectItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_top_select_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.dialogTopSelectItemTV, item)
    }
}
