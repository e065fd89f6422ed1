/*
 * RecyclerView adapter for a settings-style menu built from MenuModel items. Each row shows either
 * a label-and-tip text group or a switch whose checked state is read from
 * SharedPrefUtils.getFingerprint() on every bind. Callers change rows through set, setTip and
 * setTipRed, which write into the list and notify the adapter. Both kinds of row report clicks to
 * one listener with the item's id rather than its position.
 */
package com.mitetra.app.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitetra.app.R
import com.mitetra.app.models.MenuModel
import com.mitetra.app.utils.SharedPrefUtils

class MenuAdapter(_data: ArrayList<MenuModel>) :
    RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    /**
     * Held by reference; setTip and setTipRed change the caller's MenuModel objects in place.
     */
    private var data: ArrayList<MenuModel> = _data
    private var itemClickListener: ((id: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: ((id: Int) -> Unit)?) {
        itemClickListener = listener
    }

    fun set(list: ArrayList<MenuModel>) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * position must be within 0 until the list size, or the list lookup throws.
     */
    fun setTip(position: Int, tip: String, tipColor: Int = 0) {
        data[position].tip = tip
        data[position].tipColor = tipColor
        notifyItemChanged(position)
    }

    fun setTipRed(position: Int, tip: String) {
        data[position].tipRed = tip
        notifyItemChanged(position)
    }

    /**
     * Rebinding re-reads the switch state from SharedPrefUtils, so call this after that stored
     * value changes.
     */
    fun updateSwitch(position: Int, isCheck: Boolean = false) {
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_menu, parent, false) as ViewGroup
        )
        return viewHolder
    }

    override fun getItemCount() = data.size

    /**
     * Row ids come straight from MenuModel.id.
     */
    override fun getItemId(position: Int) = data[position].id.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val context = holder.itemView.context
        holder.labelTV.text = item.label
        // -1 means no icon; the else branch clears the drawable so a recycled row does not keep a
        // previous item's icon.
        if (item.startIcon != -1) {
            holder.labelTV.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, item.startIcon), null, null, null)
        } else {
            holder.labelTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        if (item.endIcon != -1) {
            holder.tipTV.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, item.endIcon), null)
        } else {
            holder.tipTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        holder.tipTV.text = item.tip
        /// 小红点
        if (item.tipRed == "" || item.tipRed == "0") {
            holder.tipRedTV.visibility = View.GONE
        } else {
            holder.tipRedTV.visibility = View.VISIBLE
            holder.tipRedTV.text = item.tipRed
        }
        // The font is loaded from assets on every bind.
        val typeFace =
            Typeface.createFromAsset(context.assets, "fonts/NeverMind-Medium.ttf")
        holder.fingerprintS.typeface = typeFace
        if (!item.isSwitch) {
            holder.textGP.visibility = View.VISIBLE
            holder.fingerprintS.visibility = View.GONE
            // The id is looked up by adapterPosition when the click happens, so it follows the
            // row's current position rather than the one at bind time.
            holder.itemView.setOnClickListener {
                if (itemClickListener != null) {
                    itemClickListener!!.invoke(data[holder.adapterPosition].id)
                }
            }
        } else {
            holder.textGP.visibility = View.GONE
            holder.fingerprintS.visibility = View.VISIBLE
            holder.fingerprintS.text = item.label
            // The checked state comes from preferences, not from the item, so every switch row
            // shows the same value.
            holder.fingerprintS.isChecked = SharedPrefUtils.getFingerprint()
            // The switch toggles itself on click before this runs; the displayed state is reset
            // from preferences on the next bind.
            holder.fingerprintS.setOnClickListener {
                if (itemClickListener != null) {
                    itemClickListener!!.invoke(data[holder.adapterPosition].id)
                }
            }
        }
    }

    /**
     * Caches the row's views once per holder.
     */
    class ViewHolder(listView: ViewGroup) : RecyclerView.ViewHolder(listView) {
        val labelTV: TextView = listView.findViewById(R.id.adapterMenuLabelTV)
        val tipTV: TextView = listView.findViewById(R.id.adapterMenuTipTV)
        val tipRedTV: TextView = listView.findViewById(R.id.adapterMenuTipRedTV)
        val textGP: Group = listView.findViewById(R.id.adapterMenuTextGroup)
        val fingerprintS: SwitchCompat = listView.findViewById(R.id.adapterMenuSwitch)
        val line: View = listView.findViewById(R.id.adapterMenuLine)
    }

}
