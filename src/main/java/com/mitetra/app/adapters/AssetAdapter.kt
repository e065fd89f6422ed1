/*
 * Binds each NeoToken row to its symbol, balance, approximate fiat value and logo. The fiat text
 * comes from one of three sources chosen per row. It is a fixed mask when balances are hidden, the
 * token's balanceValue when useBalanceValue is set, and otherwise CommonUtils.getMoney fed with
 * rateJson and fiatRate.
 */
package com.mitetra.app.adapters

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
import com.mitetra.app.utils.WalletsUtils
import com.mitetra.app.utils.ifNullOrBlank
import java.math.BigDecimal
import java.math.RoundingMode

class AssetAdapter(private val useBalanceValue: Boolean = false)
    : BaseQuickAdapter<NeoToken, BaseViewHolder>(R.layout.adapter_asset) {

    /**
     * Only the getMoney branch reads this and fiatRate, so assign both before binding; reassigning
     * them does not rebind rows already shown.
     */
    var rateJson: JsonObject = JsonObject()
    var fiatRate: FiatRate = FiatRate()

    override fun convert(holder: BaseViewHolder, item: NeoToken) {

        val imageView = holder.getView<ImageView>(R.id.assetLogoIV)

        // The hide flag wins over both value sources. In the useBalanceValue branch a value of
        // 5.00 stays 5.00 after rounding to two places, then stripTrailingZeros and toPlainString
        // give "5". Risk tokens are valued by passing "0" to getMoney.
        val balanceMoney = if (SharedPrefUtils.hideBalance) {
            "****"
        } else if (useBalanceValue) {
            "≈" + SharedPrefUtils.rateSymbol + " " +
                    BigDecimal(item.balanceValue).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        } else {
            "≈" + CommonUtils.getMoney(
                if (item.isRisk) "0" else item.balance,
                rateJson,
                fiatRate,
                item.contract
            )
        }

        holder.setText(R.id.assetNameTV, item.symbol)
        holder.setText(R.id.assetBalanceTV, CommonUtils.hideBalance(item.balance))
        holder.setText(R.id.assetBalanceMoneyTV, balanceMoney)
        // A null or blank imageUrl falls back to a logo URL built from the contract, and the same
        // default icon covers both loading and failure.
        ImageUtils.set(context, imageView, item.imageUrl.ifNullOrBlank { WalletsUtils.getAssetLogoUrl(contract = item.contract) }, placeholder = R.mipmap.ic_default_asset, error = R.mipmap.ic_default_asset)
    }
}
