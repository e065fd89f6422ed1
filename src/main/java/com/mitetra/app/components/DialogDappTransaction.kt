/*
 * Shows a bottom sheet for a dapp transaction request with the site host, name, icon, sender
 * address, raw params and a network fee estimate. On view creation it fetches a fiat rate and a
 * rate list in parallel, keeps whichever succeed, then fills in the fee text. The fee picker can
 * replace gasPrice, after which the fee text is recomputed. The callback receives -1 on close or
 * cancel and gasPrice times size on confirm, then null from onDismiss on every dismissal. A
 * companion flag blocks a second show until the open sheet is dismissed.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.arguments
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.google.gson.JsonObject
import com.mitetra.app.R
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.databinding.DialogDappTransactionBinding
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ImageUtils
import com.mitetra.app.utils.SharedPrefUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DialogDappTransaction : BaseBottomSheetDialog<DialogDappTransactionBinding>() {
    private val iconUrl: String? by arguments()
    /**
     * Decimal string parsed by BigDecimal in setFee and on confirm; it stays "0" until the fee
     * picker returns a value.
     */
    var gasPrice = "0"

    private val params: String? by arguments()
    private val fee: String by safeArguments()
    private val size: Int by safeArguments()
    private val favicon: Bitmap? by arguments()

    var fiatData: FiatRate? = null
    var rateData: JsonObject? = null

    private var onDismissListener: ((Long?) -> Unit)? = null

    fun setOnDismissListener(listener: ((Long?) -> Unit)?) {
        onDismissListener = listener
    }

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()

        binding.run {
            val url = try {
                URL(requireArguments().getString("url"))
                    .host
            } catch (e: Exception) {
                ""
            }
            urlTV.text = url
            nameTV.text = requireArguments().getString("name")

            // A blank or null iconUrl falls back to the favicon bitmap.
            ImageUtils.set(
                requireContext(),
                logoIV,
                if (iconUrl.isNullOrBlank()) favicon else iconUrl,
                35,
                true
            )
            fromTV.text = SharedPrefUtils.getAddress()
            sourceDataTV.text = params
            lifecycleScope.launch {
                // Both requests start before either is awaited; a failed result leaves its field
                // as it was, which is null at first.
                val fiatRateResDef = async { AssetRepository().getFiatRate() }
                val rateResDef = async { AssetRepository().getNeo2RateList() }
                when (val fiatResData = fiatRateResDef.await()) {
                    is LineResult.Success -> fiatData = fiatResData.data
                    else -> {}
                }
                when (val rateResData = rateResDef.await()) {
                    is LineResult.Success -> rateData = rateResData.data
                    else -> {}
                }
                // Runs only after both results are in, so the fiat figure uses whatever rates were
                // stored.
                setFee()
            }
        }

        initListener()
    }

    private fun setFee() {
        // Additional network fee in GAS: gas price times size, scaled down by 8 decimals
        val gasUnit = BigDecimal(gasPrice).multiply(BigDecimal(size)).divide(BigDecimal.TEN.pow(8))
        // Example: fee "0.1", gasPrice "1000", size 250 gives gasUnit 0.0025, so the total is
        // 0.1025 after rounding up to 6 places and stripping zeros.
        val gasString = BigDecimal(fee).add(gasUnit).setScale(6, RoundingMode.UP).stripTrailingZeros().toPlainString()
        // Converts the GAS total into the user's fiat currency using the fetched rates, rounded up
        // to 2 decimals.
        val gasFiatString = CommonUtils.getMoneyValue(gasString, rateData, fiatData, "0xd2a4cff31913016155e38e474a2c06d08be276cf")
            .setScale(2, RoundingMode.UP).toPlainString()
        binding.run{
            feeTV.text = "$gasString GAS (\u2248${SharedPrefUtils.getRateSymbol()}${gasFiatString})"
            feeDetailTV.text = "$fee(${getString(R.string.dapp_system_fee)}) + ${gasUnit.stripTrailingZeros().toPlainString()}(${getString(R.string.dapp_additional_fee)})"
        }
    }

    private fun initListener() {
        binding.run {
            closeIV.setOnClickListener {
                onDismissListener?.invoke(-1)
                dismissAllowingStateLoss()
            }
            cancelTV.setOnClickListener {
                onDismissListener?.invoke(-1)
                dismissAllowingStateLoss()
            }
            confirmTV.setOnClickListener {
                // Passes the unscaled product, e.g. 1000 × 250 = 250000; toLong drops any
                // fractional part.
                onDismissListener?.invoke(BigDecimal(gasPrice).multiply(BigDecimal(size)).toLong())
                dismissAllowingStateLoss()
            }

            run {
                backIV.setOnClickListener {
                    sourceDataLL.visibility = View.GONE
                    backIV.visibility = View.GONE
                }
                feeClickView.setOnClickListener {
                    // The picker starts from the current price and size; a null result leaves the
                    // fee unchanged.
                    DialogNeoTransferFee.show(childFragmentManager, gasPrice, size.toLong()) {
                        if (it != null) {
                            gasPrice = it
                            setFee()
                        }
                    }
                }
                sourceDataClickView.setOnClickListener {
                    sourceDataLL.visibility = View.VISIBLE
                    backIV.visibility = View.VISIBLE
                }
                copyTV.setOnClickListener {
                    // A null params value is copied as an empty string.
                    CommonUtils.copy(requireContext(), params ?: "")
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance, so at most one sheet can be opened through show at a time.
         */
        private var showing = false
        fun show(
            manager: FragmentManager,
            name: String? = null,
            url: String,
            iconUrl: String? = null,
            favicon: Bitmap? = null,
            params: String,
            fee: String,
            size: Int,
            callback: (Long?) -> Unit
        ) {
            if (showing) {
                return
            }
            showing = true
            DialogDappTransaction().withArguments(
                "url" to url,
                "iconUrl" to iconUrl,
                "favicon" to favicon,
                "params" to params,
                "fee" to fee,
                "size" to size,
                "name" to name
            ).apply {
                setOnDismissListener { callback(it) }
            }
                .show(manager, "DialogDappTransaction")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting the flag lets show open a new sheet; the listener then gets null even after a
        // -1 or fee value was already sent.
        showing = false
        onDismissListener?.invoke(null)
    }
}
