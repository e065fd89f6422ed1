/*
 * Binds the same menu rows as MenuAdapter through BaseQuickAdapter, which inflates adapter_menu
 * and calls convert for each item. It sets the label, tip, optional start and end icons and the
 * red badge. It then switches the row between the text group and a switch checked from
 * SharedPrefUtils.getFingerprint(). No typeface or click handling is set here.
 */
package com.mitetra.app.adapters

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.MenuModel
import com.mitetra.app.utils.SharedPrefUtils

/**
 * Starts with no data list.
 */
class MenuNewAdapter : BaseQuickAdapter<MenuModel, BaseViewHolder>(R.layout.adapter_menu, null) {

    override fun convert(holder: BaseViewHolder, item: MenuModel) {
        val labelTV = holder.getView<TextView>(R.id.adapterMenuLabelTV)
        val tipTV = holder.getView<TextView>(R.id.adapterMenuTipTV)
        val tipRedTv = holder.getView<TextView>(R.id.adapterMenuTipRedTV)
        labelTV.text = item.label
        tipTV.text = item.tip

        /// StartIcon
        if (item.startIcon != -1) {
            labelTV.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, item.startIcon),
                null,
                null,
                null
            )
        } else {
            labelTV.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        /// EndIcon
        if (item.endIcon != -1) {
            tipTV.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, item.endIcon),
                null
            )
        } else {
            tipTV.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        /// 小红点
        if (item.tipRed == "" || item.tipRed == "0") {
            tipRedTv.visibility = View.GONE
        } else {
            tipRedTv.visibility = View.VISIBLE
            tipRedTv.text = item.tipRed
        }

        // setGone(id, true) hides the view and false shows it, so exactly one of the group and the
        // switch is visible.
        if (!item.isSwitch) {
            holder.setGone(R.id.adapterMenuTextGroup, false)
            holder.setGone(R.id.adapterMenuSwitch, true)
        } else {
            holder.setGone(R.id.adapterMenuTextGroup, true)
            holder.setGone(R.id.adapterMenuSwitch, false)
            holder.setText(R.id.adapterMenuSwitch, item.label)
            holder.getView<Switch>(R.id.adapterMenuSwitch).isChecked =
                SharedPrefUtils.getFingerprint()
        }
    }
}
