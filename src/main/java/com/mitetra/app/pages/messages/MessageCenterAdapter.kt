/*
 * Binds one message per row for a tab's list, and supplies the paging cursor and a local
 * mark-all-read for the tab that owns it.
 */
package com.mitetra.app.pages.messages

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.Msg
import com.mitetra.app.utils.CommonUtils

/**
 * One message a row; an unread message has its title in the normal text colour, a read one in the
 * tip colour.
 */
class MessageCenterAdapter : BaseQuickAdapter<Msg, BaseViewHolder>(R.layout.adapter_message_center) {

    override fun convert(holder: BaseViewHolder, item: Msg) {
        // A null title shows as empty text.
        holder.setText(R.id.adapterMessageTitleTV, item.title ?: "")
        holder.setText(R.id.adapterMessageContentTV, item.content)
        // created_at is in seconds.
        holder.setText(R.id.adapterMessageTimeTV, CommonUtils.getDetailTime(item.created_at * 1000))
        holder.setTextColor(
            R.id.adapterMessageTitleTV,
            ContextCompat.getColor(context, if (item.is_read == 0L) R.color.colorTextNormal else R.color.colorTextTip)
        )
    }

    /**
     * The paging cursor: the id of the last message shown, 0 while the list is empty.
     */
    fun maxId(): Long = if (data.isNotEmpty()) data[data.size - 1].id else 0L

    fun readAll() {
        // Changes the local rows only; no request is made here.
        data.forEach { it.is_read = 1 }
        notifyDataSetChanged()
    }
}
