/*
 * Shows recommended apps as a row of icon tiles, each one fifth of the screen width after 24dp is
 * taken off, and handles taps by jump_type. Type 1 passes item.link to CommonUtils.goToBrowser
 * when the link passes checkUrl. Type 2 with the link migrate_all starts MintMigrationActivity on
 * a Neo2 wallet, and otherwise shows the tip_switch_to_n3 warning toast. The list is held by
 * reference and replaced as a whole through set.
 */
package com.mitetra.app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitetra.app.R
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.migration.MintMigrationActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.ImageUtils
import com.mitetra.app.utils.SharedPrefUtils

class AppsRecommendAdapter(_data: ArrayList<AppItem>) :
    RecyclerView.Adapter<AppsRecommendAdapter.ViewHolder>() {

    private var data: ArrayList<AppItem> = _data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_recommend_app, parent, false)
        return ViewHolder(itemView as ViewGroup)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val context: Context? = holder.itemView.context
        // Example: on a 1080px screen where 24dp is 72px, each tile is (1080 - 72) / 5 = 201px
        // wide. Integer division drops the remainder.
        holder.box.layoutParams.width =
            (CommonUtils.screenWidth - CommonUtils.dp2px(context!!, 24f)) / 5
        ImageUtils.set(context, holder.img, item.icon, 5)
        holder.name.text = item.name
        holder.itemView.setOnClickListener {
            // Any other jump_type, and any type 2 link other than migrate_all, makes the tap do
            // nothing.
            if (item.jump_type == 1) {
                if (CommonUtils.checkUrl(item.link)) {
                    CommonUtils.goToBrowser(context, item.link, item.is_popup, item.name)
                }
            } else if (item.jump_type == 2) {
                if (item.link == "migrate_all") {
                    if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name) {
                        context?.startActivity(Intent(context, MintMigrationActivity::class.java))
                    } else {
                        DialogUtils.toastWarning(
                            context,
                            context?.getString(R.string.tip_switch_to_n3),
                            duration = 1
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Swaps in the caller's list without copying it, then rebinds every row, because no finer
     * change is reported.
     */
    fun set(list: ArrayList<AppItem>) {
        data = list
        notifyDataSetChanged()
    }

    class ViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val box: LinearLayout = view.findViewById(R.id.adapterRecommendAppLL)
        val img: ImageView = view.findViewById(R.id.adapterRecommendAppIV)
        val name: TextView = view.findViewById(R.id.adapterRecommendAppNameTV)
    }
}
