/*
 * Binds news recommendation rows through data binding and groups neighbouring items by calendar
 * date. Each item's id, multiplied by 1000, serves as its timestamp. convert compares that date
 * with the items before and after it in data, so only the first item of a same-date run shows the
 * date header. Every item except the last in a run shows the connecting line. The item's
 * isExpansion flag decides how many content lines are visible.
 */
package com.mitetra.app.adapters

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mitetra.app.R
import com.mitetra.app.base.BaseBindAdapter
import com.mitetra.app.models.NewItem
import com.mitetra.app.utils.CommonUtils

class NewsRecommendAdapter : BaseBindAdapter<NewItem>(R.layout.adapter_news_recommend, 3) {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: NewItem) {
        super.convert(holder, item)
        val date = CommonUtils.getNewsDate(item.id * 1000)
        val position: Int = holder.adapterPosition
        // Missing neighbours give an empty date, so the first row always shows its header and the
        // last row never shows the line.
        val prevDate = if (position > 0) CommonUtils.getNewsDate(data[position - 1].id * 1000) else ""
        val nextDate: String = if(position + 1 < data.size) CommonUtils.getNewsDate(data[position + 1].id * 1000) else ""
        val content = holder.getView<TextView>(R.id.adapterRecommendContentTV)
        holder.setText(R.id.adapterRecommendDateTV, "$date ${CommonUtils.getWeekDay(item.id * 1000)}")
        holder.setText(R.id.adapterRecommendTimeTV, CommonUtils.getTime(item.id * 1000))
        holder.setText(R.id.adapterRecommendSourceTV, context.getString(R.string.news_system_announcement_from_text) + ": ${item.source}")
        if(position == 0 || date != prevDate) {
            holder.setGone(R.id.adapterRecommendDateTV, false)
        } else {
            holder.setGone(R.id.adapterRecommendDateTV, true)
        }
        // A row followed by a same-day item shows the line and gets a 30dp bottom margin under the
        // source text. The last row of a day gets 10dp instead.
        if(date == nextDate) {
            holder.setGone(R.id.adapterRecommendLine, false)
            val lp = holder.getView<TextView>(R.id.adapterRecommendSourceTV).layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin = CommonUtils.dp2px(holder.itemView.context, 30f)
        } else {
            holder.setGone(R.id.adapterRecommendLine, true)
            val lp = holder.getView<TextView>(R.id.adapterRecommendSourceTV).layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin = CommonUtils.dp2px(holder.itemView.context, 10f)
        }
        // Only isExpansion == 1 lifts the four-line limit, and 1000 lines acts as no practical
        // limit.
        if (data[holder.adapterPosition].isExpansion != 1) {
            content.maxLines = 4
        } else {
            content.maxLines = 1000
        }
    }
}
