/*
 * Renders the fee choices as selectable cards, one card per fee string, labelled low, middle and
 * fast by position. The card whose position equals selected gets a primary-coloured border and
 * text. For Neo3 wallets each item is a sat/b rate, which is converted to GAS using size. The GAS
 * amount is converted to fiat through CommonUtils.getMoneyValue, using rateJson, fiatRate and an
 * asset id chosen by wallet type. Callers set selected, size and the rate fields, and the changes
 * show only once rows are rebound.
 */
package com.mitetra.app.adapters

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.getDimension
import com.google.gson.JsonObject
import com.mitetra.app.R
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.noober.background.drawable.DrawableCreator

import java.math.BigDecimal
import java.math.RoundingMode

class TransferFeeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_transfer_fee) {
    /**
     * Position of the highlighted card, compared against each holder's layoutPosition.
     */
    var selected = 0
    /**
     * Multiplier for the Neo3 per-byte rate; it is not used for Neo2.
     */
    var size: Long = 0
    /**
     * Read once when the adapter is created, so a wallet type change later is not seen by this
     * instance.
     */
    val walletType = SharedPrefUtils.walletType
    var rateJson = JsonObject()
    var fiatRate = FiatRate()

    override fun convert(holder: BaseViewHolder, item: String) {
        // The selected card gets a 1.5dp primary stroke over a transparent fill; other cards get a
        // solid section background; both keep the corner8 radius and a ripple.
        if (holder.layoutPosition == selected) {
            holder.itemView.background =
                DrawableCreator.Builder().setStrokeWidth(ConvertUtils.dp2px(1.5f).toFloat())
                    .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setCornersRadius(
                        getDimension(
                            context,
                            R.dimen.corner8
                        )
                    )
                    .setSolidColor(ContextCompat.getColor(context, R.color.colorTransparent))
                    .setRipple(true, ContextCompat.getColor(context, R.color.colorRipple))
                    .build()
            holder.setTextColor(R.id.gasFeeTV, context.getColor(R.color.colorPrimary))
            holder.setTextColor(R.id.gasMoneyTV, context.getColor(R.color.colorPrimary))
        } else {
            holder.itemView.background =
                DrawableCreator.Builder()
                    .setSolidColor(ContextCompat.getColor(context, R.color.colorSectionBg3))
                    .setRipple(true, ContextCompat.getColor(context, R.color.colorRipple))
                    .setCornersRadius(
                        getDimension(
                            context,
                            R.dimen.corner8
                        )
                    )
                    .build()
            holder.setTextColor(R.id.gasFeeTV, context.getColor(R.color.colorTextNormal))
            holder.setTextColor(R.id.gasMoneyTV, context.getColor(R.color.colorTextTip))
        }
        var value = item

        // For Neo2 the item is already a GAS amount and the sat/b suffix is hidden.
        if (walletType == WalletTypeEnum.Neo2.name) {
            holder.setGone(R.id.endTV, true)
        } else if (walletType == WalletTypeEnum.Neo3.name) {
            holder.setGone(R.id.endTV, false)
            // The rate times size, divided by 10^8, gives GAS: "20" with size 250 gives 5000 /
            // 100000000 = "0.00005". Dividing by a power of ten always terminates, so the
            // scale-less divide does not throw.
            value = BigDecimal(item)
                .multiply(BigDecimal(size))
                .divide(BigDecimal.TEN.pow(8))
                .stripTrailingZeros().toPlainString()
            // The suffix shows the raw rate, not the converted value.
            holder.setText(R.id.endTV, item + " sat/b")
        }
        // The fiat value is rounded HALF_UP to two places and then stripped, so 12.345 shows as
        // "12.35" and 12.50 shows as "12.5".
        holder.setText(
            R.id.gasMoneyTV,
            SharedPrefUtils.rateSymbol + " " + CommonUtils.getMoneyValue(
                value,
                rateJson,
                fiatRate,
                if (walletType == WalletTypeEnum.Neo3.name)
                    "0xd2a4cff31913016155e38e474a2c06d08be276cf"
                else
                    "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"

            )
                .setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        )

        // The label is picked by position, so more than three items would index past stringArr and
        // throw.
        val level = stringArr[holder.layoutPosition]
        holder.setText(
            R.id.gasFeeTV,
            context.getString(level) + " " + value + " GAS"
        )
    }

    /**
     * The order of these labels must match the order of the fee items supplied.
     */
    private val stringArr: ArrayList<Int> = arrayListOf(
        R.string.transfer_fee_level_low,
        R.string.transfer_fee_level_middle,
        R.string.transfer_fee_level_fast
    )

}
