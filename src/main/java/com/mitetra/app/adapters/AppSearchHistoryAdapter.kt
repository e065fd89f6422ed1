/*
 * Shows each saved search key as one text item in the app search history list.
 */
package com.mitetra.app.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.SearchHistory

/**
 * One chip per searched key in the app search history.
 */
class AppSearchHistoryAdapter : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.adapter_app_search_history) {
    override fun convert(holder: BaseViewHolder, item: SearchHistory) {
        // Only key is shown, in the layout's text view; any other field of SearchHistory is
        // ignored.
        holder.setText(R.id.adapterAppSearchHistoryItemTV, item.key)
    }
}
