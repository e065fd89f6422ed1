/*
 * Binds app search results using the same layout and fields as the app list rows. The icon is
 * loaded through ImageUtils.set with 5 as the extra argument, next to the name and description
 * text.
 */
package com.mitetra.app.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.AppItem
import com.mitetra.app.utils.ImageUtils

class AppSearchAdapter : BaseQuickAdapter<AppItem, BaseViewHolder>(R.layout.adapter_app_list_item) {
  override fun convert(holder: BaseViewHolder, item: AppItem) {
    val icon = holder.getView<ImageView>(R.id.appItemIconIV)
    ImageUtils.set(context, icon, item.icon, 5)
    holder.setText(R.id.appItemNameTV, item.name)
    holder.setText(R.id.appItemBodyTV, item.description)
  }
}
