/*
 * Shows Selection entries as icon-plus-name rows in a RecyclerView and reports taps by position.
 * The list is held by reference and replaced whole through set, which redraws every row. The click
 * callback is read on each tap, so it may be assigned before or after rows are bound.
 */
package com.mitetra.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitetra.app.R
import com.mitetra.app.components.BottomCloudSelectorAsset.Selection
import com.mitetra.app.utils.ImageUtils

class BottomCloudSelectorAssetAdapter(
    _data: ArrayList<Selection>,
    _showValue: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener: ((Int) -> Unit)? = null
    private var data = _data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_bottom_cloud_selector_asset, parent, false)
        // The cast requires the inflated layout's root to be a ViewGroup, because ViewHolder
        // accepts only that type.
        return ViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        // onCreateViewHolder only ever builds ViewHolder, so the cast inside this block holds and
        // smart-casts holder for the lines after it.
        data[position].let { asset ->
            holder as ViewHolder
            holder.name.text = asset.name
            ImageUtils.set(context, holder.icon, asset.icon, corner = 5)
        }

        // The position is captured when the row is bound; set redraws every row, so the captured
        // index is refreshed when the list is replaced.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(position)
        }
    }

    override fun getItemCount() = data.size

    fun set(newData: ArrayList<Selection>) {
        data = newData
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((position: Int) -> Unit)?) {
        itemClickListener = listener
    }

    class ViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.adapterCloudSelectorAssetIconIV)
        val name: TextView = view.findViewById(R.id.adapterCloudSelectorAssetNameTV)
    }
}
