/*
 * Binds governance candidates as ranked rows showing a logo, a name and one of two layouts. The
 * default shows the vote count with a vote button, and adapterType 1 shows a location instead.
 * adapterType is fixed for the adapter's lifetime, so the type-1 view changes never have to be
 * undone on recycled rows.
 */
package com.mitetra.app.adapters

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.Neo3.GovernanceItem
import com.mitetra.app.utils.ImageUtils

class CandidateAdapter(private val adapterType: Int = 0) :
    BaseQuickAdapter<GovernanceItem, BaseViewHolder>(R.layout.adapter_candidate) {

    override fun convert(holder: BaseViewHolder, item: GovernanceItem) {
        val imageView = holder.getView<ImageView>(R.id.iv)
        ImageUtils.set(
            context,
            imageView,
            item.logo,
            placeholder = R.drawable.ic_vote_icon_green,
            error = R.drawable.ic_vote_icon_green
        )
        val tvVoted = holder.getView<TextView>(R.id.voteTV)
        holder.setText(R.id.nameTV, item.name)
        holder.setText(R.id.voteAmountTV, item.votes)
        // The rank is one-based from the item's position in the adapter, so the first item shows
        // "#1".
        holder.setText(R.id.numberTV, "#" + (getItemPosition(item) + 1))

        // Type 1 overwrites the vote count set above with the location. It also restyles that text
        // to 14sp in a normal typeface and hides the vote and ballot views.
        if (adapterType == 1) {
            tvVoted.visibility = View.GONE
            holder.setText(R.id.voteAmountTV, item.location)
            holder.getView<TextView>(R.id.voteAmountTV).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            holder.setGone(R.id.ballotTV, true)
        } else {
            // A null isVote counts as not voted, which picks the plain background and the "vote"
            // label.
            tvVoted.background = ContextCompat.getDrawable(
                context,
                if (item.isVote == true) R.drawable.shape_radius15_primary2 else R.drawable.shape_radius15_primary
            )
            tvVoted.setText(if (item.isVote == true) R.string.voted else R.string.vote)

        }
    }
}
