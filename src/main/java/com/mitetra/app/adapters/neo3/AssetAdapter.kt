/*
 * Binds each NeoToken to an asset row showing its symbol, balance, an approximate fiat value and a
 * logo. The fiat value comes from CommonUtils.getMoney using rateJson and fiatRate, which callers
 * replace before refreshing the list. While the hideBalance preference is on, the fiat text is a
 * fixed mask instead.
 */
package com.mitetra.app.adapters.neo3

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import com.mitetra.app.R
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.FiatRate
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ImageUtils
import com.mitetra.app.utils.SharedPrefUtils

class AssetAdapter : BaseQuickAdapter<NeoToken, BaseViewHolder>(R.layout.adapter_asset) {
    /**
     * Start out empty until a caller assigns the loaded rates, so values computed before then use
     * empty data.
     */
    var rateJson = JsonObject()
    var fiatRate = FiatRate()

    override fun convert(holder: BaseViewHolder, item: NeoToken) {
        val assetLogoIV = holder.getView<ImageView>(R.id.assetLogoIV)
        val money = if (SharedPrefUtils.hideBalance) {
            "****"
        } else {
            "≈${CommonUtils.getMoney(item.balance, rateJson, fiatRate, item.contract)}"
        }
        holder.setText(R.id.assetNameTV, item.symbol)
        // The balance text goes through CommonUtils.hideBalance, independent of the fiat masking
        // above.
        holder.setText(R.id.assetBalanceTV, CommonUtils.hideBalance(item.balance))
        holder.setText(R.id.assetBalanceMoneyTV, money)
        ImageUtils.set(
            context = context,
            view = assetLogoIV,
            source = item.imageUrl,
            placeholder = R.mipmap.ic_default_asset
        )
    }
}
