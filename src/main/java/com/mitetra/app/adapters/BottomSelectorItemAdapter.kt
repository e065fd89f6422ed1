/*
 * Shows a single-choice list of Selection rows. Rows flagged isIndex act as section headers that
 * ignore taps, and the selected row carries a check drawable on its right. Selection state lives
 * in each Selection's selected flag: binding reads it, and a tap rewrites it across the whole list
 * before everything is redrawn. With showValue set, the row text joins key and value and styles
 * the value as a hint.
 */
package com.mitetra.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitetra.app.R
import com.mitetra.app.components.BottomSelectorList.Selection
import com.mitetra.app.models.SpannableSetItem
import com.mitetra.app.utils.CommonUtils

class BottomSelectorItemAdapter(
    _data: ArrayList<Selection>,
    private val showValue: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the last row seen as selected, whether that happened while binding or on a tap.
     */
    private var currPosition = 0
    private var itemClickListener: ((Int) -> Unit)? = null
    private var data = _data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_bottom_selector, parent, false)
        return ViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val info = data[position]

        info.let {
            // If several rows carry the flag, the most recently bound one wins.
            if (it.selected) currPosition = position

            // For key "USD" and value "1.0" the text becomes "USD 1.0", and the value part is
            // passed on to be restyled in colorTextTip at 13sp.
            if (showValue) {
                (holder as ViewHolder).name.text = CommonUtils.highlight(
                    "${it.key} ${it.value}",
                    arrayListOf(
                        SpannableSetItem(
                            reg = "${it.value}",
                            color = context.getString(R.color.colorTextTip),
                            textSize = CommonUtils.sp2px(context, 13f)
                        )
                    )
                )
            } else (holder as ViewHolder).name.text = it.key

            // holder is already smart-cast here because both branches above cast it. Every
            // visibility is set on both paths because a holder can be recycled between header and
            // normal rows.
            if (it.isIndex) {
                holder.index.text = it.key
                holder.index.visibility = View.VISIBLE
                holder.name.visibility = View.GONE
                holder.line.visibility = View.GONE
            } else {
                holder.index.visibility = View.GONE
                holder.name.visibility = View.VISIBLE
                holder.line.visibility = View.VISIBLE
            }

            // The else branch clears the drawable, so a recycled holder does not keep a stale
            // check mark.
            if (it.selected) {
                (holder as ViewHolder).name.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_bottom_selector_selected
                    ),
                    null
                )
            } else {
                (holder as ViewHolder).name.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        holder.itemView.setOnClickListener {
            if (info.isIndex) return@setOnClickListener
            // The callback runs before the flags change, so while it runs the previously chosen
            // row is still marked selected.
            itemClickListener?.invoke(position)
            // Clears every row first, bound or not; the second write then selects the tapped row.
            data.forEach { row -> row.selected = false }
            data[position].selected = true
            currPosition = position
            // A full refresh is needed because both the old and the new selected rows change their
            // drawable.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = data.size

    /**
     * currPosition is not reset here; a click clears every row's flag, so the old index is not
     * used.
     */
    fun set(newData: ArrayList<Selection>) {
        data = newData
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((position: Int) -> Unit)?) {
        itemClickListener = listener
    }

    class ViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.adapterBottomSelectorNameTV)
        val index: TextView = view.findViewById(R.id.adapterBottomSelectorIndexTV)
        val line: View = view.findViewById(R.id.adapterBottomSelectorLine)
    }
}
