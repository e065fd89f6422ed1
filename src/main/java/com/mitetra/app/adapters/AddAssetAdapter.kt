/*
 * Binds token rows in an add-asset list: logo, symbol, contract, and a trailing icon chosen by
 * mode. Mode 0 shows no icon for tokens already in display and an add icon for the rest. Any other
 * mode shows the icon only while isEdit is set, and picks remove or add from item.isShow. It also
 * hides the icon for four fixed contracts. Callers change display or isEdit and then rebind rows
 * to update what is shown.
 */
package com.mitetra.app.adapters

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.database.NeoToken
import com.mitetra.app.utils.ImageUtils
import com.mitetra.app.utils.WalletsUtils
import com.mitetra.app.utils.ifNullOrBlank

class AddAssetAdapter(_type: Int = 0) :
    BaseQuickAdapter<NeoToken, BaseViewHolder>(R.layout.adapter_add_asset) {
    var isEdit = false
    /**
     * This is fixed at construction from _type. A value of 0 selects the add-list mode; any other
     * value selects the edit-list mode.
     */
    private var type: Int
    var display = ArrayList<NeoToken>()
    val checkSet = mutableSetOf<String>()
    var balanceData = ArrayList<NeoToken>()

    init {
        type = _type
    }

    override fun convert(holder: BaseViewHolder, item: NeoToken) {
        val logo = holder.getView<ImageView>(R.id.addAssetLogoIV)
        val removeBtn = holder.getView<ImageView>(R.id.addAssetTypeIV)
        // A null or blank imageUrl falls back to a logo URL built from the contract.
        ImageUtils.set(
            context,
            logo,
            item.imageUrl.ifNullOrBlank {
                WalletsUtils.getAssetLogoUrl(contract = item.contract)
            },
            placeholder = R.mipmap.ic_default_asset
        )
        holder.setText(R.id.addAssetNameTV, item.symbol)
        holder.setText(R.id.addAssetIdTV, item.contract)
        // Matching uses the exact contract string, so the same contract in different letter case
        // counts as absent.
        val i = display.indexOfFirst { it.contract == item.contract }
        val exist = i >= 0
        if (type == 0) {
            removeBtn.visibility = View.VISIBLE
            if (exist) {
                removeBtn.setImageDrawable(null)
            } else {
                removeBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_add_assets_pressed
                    )
                )
            }
        } else {
            // The contract check below runs after this line, so it can still force the icon to
            // GONE even when isEdit is true.
            removeBtn.visibility = if (isEdit) View.VISIBLE else View.GONE
            holder.setImageResource(
                R.id.addAssetTypeIV,
                if (item.isShow) R.drawable.ic_asset_remove_unpressed else R.drawable.ic_add_assets_pressed
            )
            // 默认资产不能删除
            when (item.contract.lowercase()) {
                "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7",
                "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b",
                "0xef4073a0f2b305a38ec4050e4d3d28bc40ea63f5",
                "0xd2a4cff31913016155e38e474a2c06d08be276cf" -> removeBtn.visibility =
                    View.GONE
            }
        }
    }
}
