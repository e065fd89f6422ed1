/*
 * Shows a bottom sheet where the user picks a transfer fee for a Neo2 or Neo3 wallet, either from
 * three preset levels or as a typed custom value. After the view is created, the custom-fee input
 * is set up for the chain type. Fee levels, the fiat rate and the rate list are then loaded in
 * parallel and handed to the adapter. Preset taps and the confirm button both write to the shared
 * `gas` field, which confirm passes to the dismiss listener. The companion `show` uses a static
 * flag to block opening a second dialog until the listener runs.
 */
package com.mitetra.app.components

import android.content.Context
import android.content.DialogInterface
import android.os.IBinder
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.google.gson.JsonObject
import com.mitetra.app.adapters.TransferFeeAdapter
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.databinding.DialogNeo3TransferFeeBinding
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TransferGasPrice
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DialogNeoTransferFee : BaseBottomSheetDialog<DialogNeo3TransferFeeBinding>() {
    /**
     * Transaction size in bytes, used to turn a Neo3 sat/byte value into GAS; `show` passes 0
     * unless told otherwise.
     */
    private val size: Long by safeArguments("size")
    private val chainType: String by safeArguments("chainType")

    /**
     * The currently chosen fee as a string; it starts from the "gas" argument and changes on
     * preset taps or on a valid custom confirm.
     */
    private var gas = ""

    private var onDismissListener: ((String?) -> Unit)? = null

    private val assetRepository: AssetRepository by lazy { AssetRepository() }

    private val feeAdapter by lazy {
        TransferFeeAdapter()
    }

    var fiatData: FiatRate? = null
    var rateData: JsonObject? = null

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()

        binding.rv.adapter = feeAdapter
        feeAdapter.size = size

        // Only the Neo2 and Neo3 names change the input setup; any other chain type keeps the
        // layout defaults.
        when (chainType) {
            WalletTypeEnum.Neo2.name -> {
                binding.customFeeET.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.customFeeUnitTV.text = "GAS"
                binding.helpIV.visibility = View.GONE
                binding.customFeeMoneyTV.visibility = View.GONE
            }
            WalletTypeEnum.Neo3.name -> {
                binding.customFeeET.inputType = InputType.TYPE_CLASS_NUMBER
                binding.customFeeUnitTV.text = "sat/byte"
                binding.helpIV.visibility = View.VISIBLE
                binding.customFeeMoneyTV.visibility = View.VISIBLE
            }
        }

        initData()
        initListener()
    }

    private fun initData() {
        lifecycleScope.launch {
            gas = arguments?.getString("gas") ?: ""

            // The three requests run at the same time, so the order of the awaits below makes no
            // difference; all must finish before the UI is filled.
            val feeDef = async { assetRepository.getTransferFee() }
            val fiatRateResDef = async { assetRepository.getFiatRate() }
            val rateResDef = async { assetRepository.getNeo2RateList() }

            val fiatRateRes = fiatRateResDef.await()
            val rateRes = rateResDef.await()
            val feeRes = feeDef.await()

            if (fiatRateRes is LineResult.Success) {
                fiatData = fiatRateRes.data
            }
            if (rateRes is LineResult.Success) {
                rateData = rateRes.data
            }
            // Rates go to the adapter only when their request succeeded; otherwise the adapter
            // keeps what it already had.
            rateData?.let {
                feeAdapter.rateJson = it
            }
            fiatData?.let {
                feeAdapter.fiatRate = it
            }

            // Fall back to fixed fee levels when the fee request fails
            val defaultFee = if (feeRes is LineResult.Success)
                feeRes.data
            else
                when {
                    chainType == WalletTypeEnum.Neo2.name ->
                        TransferGasPrice("0.2", "0.11", "0")
                    else ->
                        TransferGasPrice("500", "100", "0")
                }

            // The order is slow, proposed, fast, so index 1 is the proposed level, e.g. "0.11"
            // with the Neo2 fallback.
            val list = arrayListOf(
                defaultFee.slow_price,
                defaultFee.propose_price,
                defaultFee.fast_price
            )
            // An empty incoming fee defaults to the proposed level.
            if (gas.isEmpty()) {
                gas = list[1]
            }

            // Matching is by exact string, so a fee not found among the presets turns on custom
            // mode. For example, "250" with the Neo3 fallback (500/100/0) gives -1, so "250"
            // appears in the text field.
            binding.customizeSwitch.isChecked = list.indexOf(gas) == -1
            if (binding.customizeSwitch.isChecked) {
                binding.customFeeET.setText(gas)
            }
            initPage()

            // After the default above, this is `indexOf(gas)`, which is -1 when the fee is custom.
            feeAdapter.selected = if (gas.isEmpty()) 1 else list.indexOf(gas)
            feeAdapter.setNewInstance(list)
        }
    }

    private fun initListener() {
        binding.helpIV.setOnClickListener {
            val location = IntArray(2) { 0 }
            it.getLocationOnScreen(location)
            // Anchors the help bubble 4dp in from the icon's right edge, level with its top.
            val x = location[0] + it.measuredWidth - CommonUtils.dp2px(requireContext(), 4f)
            val y = location[1]

            BubbleDialog.show(
                childFragmentManager,
                x.toFloat(),
                y.toFloat(),
                "Gas Price(5033 Base + X Extra) sat/b * Tx Size(252) bytes \nX =(your choose)sat/b"
            )
        }

        binding.customizeSwitch.setOnClickListener {
            initPage()
        }

        binding.confirmTV.setOnClickListener {
            // If the custom text is not a valid decimal, `BigDecimal` throws and `runCatching`
            // swallows it, so `gas` keeps its previous value.
            if (binding.customizeSwitch.isChecked) {
                runCatching {
                    BigDecimal(binding.customFeeET.text.toString())
                    gas = binding.customFeeET.text.toString()
                }
            }

            // The chosen fee is reported here. `onDismiss` invokes the same listener again with
            // null when the sheet closes.
            onDismissListener?.invoke(gas)
            dismissAllowingStateLoss()
        }


        binding.customFeeET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (chainType == WalletTypeEnum.Neo3.name) {
                    runCatching {
                        val customInput = s.toString()
                        // Converts sat/byte × size to GAS by dividing by 10^8; e.g. 100 × 252 =
                        // 25200, which gives 0.000252. Dividing by a power of ten always
                        // terminates, so the exact `divide` cannot fail here.
                        val gas = BigDecimal(customInput).multiply(BigDecimal(size)).divide(BigDecimal.TEN.pow(8)).stripTrailingZeros()
                        binding.customFeeMoneyTV.text = "≈ $gas GAS"
                    }.onFailure {
                        // Empty or non-numeric input shows zero instead of a stale amount.
                        binding.customFeeMoneyTV.text = "≈ 0 GAS"
                    }
                }
            }
        })

        feeAdapter.setOnItemClickListener { adapter, view, position ->
            gas = adapter.data[position] as String
            feeAdapter.selected = position
            feeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The switch state decides which is visible: the custom-fee group or the preset list.
     */
    private fun initPage() {
        if (binding.customizeSwitch.isChecked) {
            binding.customFeeGroup.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        } else {
            binding.customFeeGroup.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        }
    }


    /**
     * Every dismissal reports null, which in `show` also clears the `showing` flag.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(null)
    }

    fun hideKeyboard(token: IBinder?) {
        // Does nothing when no window token is given.
        token?.also {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun setOnDismissListener(listener: ((String?) -> Unit)?) {
        onDismissListener = listener
    }

    companion object {
        /**
         * Shared across all instances; while it is true, further `show` calls return without
         * opening a dialog.
         */
        private var showing = false

        fun show(manager: FragmentManager, _feeRate: String = "", _size: Long = 0, chainType: String = SharedPrefUtils.getWalletType(), callback: (String?) -> Unit) {
            if (showing) {
                return
            }
            showing = true
            DialogNeoTransferFee().withArguments(
                "gas" to _feeRate,
                "size" to _size,
                "chainType" to chainType
            ).apply {
                show(manager, "DialogNeo3TransferFee")
                // The listener clears the guard before forwarding the result, so the next call to
                // `show` can open the dialog again.
                setOnDismissListener {
                    showing = false
                    callback(it)
                }
            }
        }
    }
}
