/*
 * Binds news announcement rows with a title, a source-and-time line, and an optional image loaded
 * through ImageUtils.
 */
package com.mitetra.app.adapters

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.NewItem
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ImageUtils

class NewsAnnouncementAdapter : BaseQuickAdapter<NewItem, BaseViewHolder>(R.layout.adapter_news_announcement) {

    override fun convert(holder: BaseViewHolder, item: NewItem) {
        val context = context
        holder.setText(R.id.newsAnnTitleTV, item.title)
        // created_at is used when it is non-zero, and published_at otherwise. The value is
        // multiplied by 1000, so it is treated as seconds and passed on as milliseconds.
        holder.setText(R.id.newsAnnSourceAndTimeTV, item.source + " · " + CommonUtils.getDetailTime((if(item.created_at != 0.toLong()) item.created_at else item.published_at) * 1000))
        // The image is hidden only when both fields are empty. When both are present, img takes
        // precedence over img_url.
        if(item.img == "" && item.img_url == "") {
            holder.setGone(R.id.newsAnnIV, true)
        } else {
            holder.setGone(R.id.newsAnnIV, false)
            val iv = holder.getView<ImageView>(R.id.newsAnnIV)
            ImageUtils.set(holder.itemView.context, iv, if(item.img != "") item.img else item.img_url, 5, true)
        }
    }
}
