/*
 * Runs the screen for entering a NEO transfer, wiring the address view, amount field,
 * quick-percentage buttons and fee dialog to the activity-scoped NeoTransferViewModel. initData
 * loads the token, builds a draft Neo3 transaction and fetches fees. The collectors in
 * startObserve then react to the view model's transaction and UI flows: they dismiss the loader,
 * show errors or open the confirm screen. initFee redraws the fee labels whenever the gas price,
 * gas fee or transaction changes. The isAllTransfer and changeAmountBySetValue flags, held in the
 * view model, decide whether an amount edit ends send-all mode.
 */
package com.mitetra.app.pages.transaction

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.components.DialogNeoTransferFee
import com.mitetra.app.databinding.FragmentNeoTransferBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.safeNavigate
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NeoTransferFragment : BaseVBFragment<FragmentNeoTransferBinding, NeoTransferViewModel>() {

    /**
     * Bottom IME inset taken at the first progress frame of a keyboard animation. Later frames are
     * compared against it to tell opening from closing, and it is reset to null when the animation
     * ends.
     */
    private var keyBoardHeight: Int? = null

    /**
     * The current progress dialog. The confirm, 100% and fee handlers set it, and it is dismissed
     * when a transaction state emits or right after a send-all or rebuild call returns.
     */
    private var loader: DialogLoader? = null

    override fun initVM(): NeoTransferViewModel =
        getActivityViewModel(NeoTransferViewModel::class.java)

    override fun initView() {
        binding.vm = mViewModel
        binding.addressView.setFragmentManager(childFragmentManager)
        // Seeds the address view with the target already held by the view model; later edits flow
        // back through the listener below.
        binding.addressView.mViewModel.target.set(mViewModel.target.get())
        initListener()
    }

    private fun initListener() {
        binding.addressView.setOnTargetChangeListener {
            mViewModel.target.set(it.toString())
        }

        // The loader is shown only after checkSubmit passes. The txState or txNeo3State collectors
        // dismiss it once the build emits. Neo3 builds through createNeo3Transaction(true), and
        // every other chain type goes through resolveNeo2Tx.
        binding.confirmTV.setOnClickListener {
            lifecycleScope.launch {
                if (!mViewModel.checkSubmit()) {
                    return@launch
                }
                loader = DialogUtils.loader(childFragmentManager, R.string.global_verifying)
                if (mViewModel.chainType == WalletTypeEnum.Neo3.name) {
                    mViewModel.createNeo3Transaction(true)
                } else {
                    mViewModel.resolveNeo2Tx()
                }
            }
        }
        // allTransfer computes the full amount. A loader is created only if none exists and is
        // dismissed once the call returns; returning true consumes the touch.
        binding.percent100TV.setOnTouchListener { _, _ ->
            lifecycleScope.launch {
                if (loader == null) {
                    loader = DialogUtils.loader(childFragmentManager)
                }
                mViewModel.allTransfer()
                loader?.dismissAllowingStateLoss()
            }
            true
        }
        // Sets the amount to 75% of the balance, truncated toward zero to the token's decimals.
        // For example, balance 10.5 with 8 decimals gives 7.875, and with 0 decimals (token info
        // not yet loaded) it gives 7.
        binding.percent75TV.setOnTouchListener { _, _ ->
            mViewModel.amount.set(
                BigDecimal(mViewModel.balance.get())
                    .multiply(BigDecimal("0.75"))
                    .setScale(mViewModel.tokenInfo.value?.decimals ?: 0, RoundingMode.DOWN)
                    .stripTrailingZeros()
                    .toPlainString()
            )
            true
        }
        // Same truncation at 50%: balance 10.5 gives 5.25.
        binding.percent50TV.setOnTouchListener { _, _ ->
            mViewModel.amount.set(
                BigDecimal(mViewModel.balance.get())
                    .multiply(BigDecimal("0.5"))
                    .setScale(mViewModel.tokenInfo.value?.decimals ?: 0, RoundingMode.DOWN)
                    .stripTrailingZeros()
                    .toPlainString()
            )
            true
        }
        // Same truncation at 25%: balance 10.5 with 1 decimal gives 2.6, since 2.625 is cut down,
        // not rounded.
        binding.percent25TV.setOnTouchListener { _, _ ->
            mViewModel.amount.set(
                BigDecimal(mViewModel.balance.get())
                    .multiply(BigDecimal("0.25"))
                    .setScale(mViewModel.tokenInfo.value?.decimals ?: 0, RoundingMode.DOWN)
                    .stripTrailingZeros()
                    .toPlainString()
            )
            true
        }
        binding.priorityFeeCTL.setOnClickListener {
            // Neo3 edits gasPrice and other chains edit gasFee. The size falls back to 252 when no
            // transaction is built yet, matching the fallback in initFee.
            DialogNeoTransferFee.show(
                childFragmentManager,
                if (mViewModel.chainType == WalletTypeEnum.Neo3.name) mViewModel.gasPrice else mViewModel.gasFee,
                mViewModel.transaction?.size?.toLong() ?: 252L,
                mViewModel.chainType
            ) {
                lifecycleScope.launch {
                    // A null choice leaves the fee and amount untouched.
                    if (it == null) {
                        return@launch
                    }
                    if (mViewModel.chainType == WalletTypeEnum.Neo3.name) {
                        mViewModel.gasPrice = it
                    } else {
                        // In send-all mode, allTransfer runs again after the new Neo2 fee is
                        // stored.
                        mViewModel.gasFee = it
                        if (mViewModel.isAllTransfer) {
                            mViewModel.allTransfer()
                        }
                    }
                    // When sending all of the Neo3 gas, the transaction is rebuilt with the new
                    // price under a loader before the labels refresh.
                    if (mViewModel.isAllTransfer && mViewModel.isTransferNeo3Gas()) {
                        loader = DialogUtils.loader(childFragmentManager, R.string.global_verifying)
                        mViewModel.createNeo3Transaction()
                        loader?.dismissAllowingStateLoss()
                    }
                    // Reached for every non-null choice, so both fee labels always show the value
                    // just picked.
                    initFee()
                }
            }
        }

        binding.amountET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // changeAmountBySetValue marks an edit made by code. A user edit, seen with the flag
            // false while isAllTransfer is set, ends send-all mode. The flag is cleared after
            // every change, so it covers one edit only.
            override fun afterTextChanged(s: Editable?) {
                if (mViewModel.isAllTransfer && !mViewModel.changeAmountBySetValue) {
                    mViewModel.isAllTransfer = false
                    mViewModel.changeAmountBySetValue = false
                }
                mViewModel.changeAmountBySetValue = false
            }
        })

        // Limits the amount input to the token's number of decimal places
        binding.amountET.filters = arrayOf<InputFilter>(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Until tokenInfo loads, decimals is 0, so no fractional input is accepted.
                val decimal = mViewModel.tokenInfo.value?.decimals ?: 0
                // A dot typed into an empty field is replaced: with 8 decimals it becomes "0.",
                // with 0 decimals just "0".
                if ((dest == null || dest.isEmpty()) && source == ".") {
                    return if (decimal > 0) "0." else "0"
                }
                // With no decimals allowed, any input containing a dot is dropped by returning an
                // empty replacement.
                if (decimal == 0 && (source.toString() == "." ||
                            source.toString().contains("."))
                ) {
                    return ""
                }
                // Checks the text before the edit. Once its fraction already has as many digits as
                // decimals allows, new input is dropped: with 2 decimals and "1.23", typing 4 is
                // rejected. A null return keeps the input unchanged.
                val stringData = dest.toString().split(".")
                if (stringData.size > 1 && stringData[1].length >= decimal) {
                    return ""
                }
                return null
            }
        })

        // Moves the percentage row with the keyboard while the amount field is focused.
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.amountET, object : WindowInsetsAnimationCompat.Callback(
                DISPATCH_MODE_STOP
            ) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: List<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    if (binding.amountET.isFocused) {
                        val imeHeight =
                            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                        // The first frame records a baseline. A later, larger inset means the
                        // keyboard is opening and shows the row, and a smaller one means it is
                        // closing and hides it. For example, a baseline of 100 followed by 300
                        // gives VISIBLE.
                        if (keyBoardHeight == null) {
                            keyBoardHeight = imeHeight
                        } else {
                            if (imeHeight > keyBoardHeight!!) {
                                binding.percentLL.visibility = View.VISIBLE
                            }
                            if (imeHeight < keyBoardHeight!!) {
                                binding.percentLL.visibility = View.GONE
                            }
                        }
                        val navigationHeight =
                            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                        // The navigation-bar inset is subtracted from the IME inset: IME 900 and
                        // nav bar 120 give a translationY of -780.
                        binding.percentLL.translationY = -(imeHeight - navigationHeight).toFloat()
                    }
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    super.onEnd(animation)
                    // Cleared so the next animation takes a fresh baseline.
                    keyBoardHeight = null
                }
            }
        )

    }

    override fun initData() {
        // Run one after another in a single coroutine, so initFee sees the token and any
        // transaction built just before it.
        lifecycleScope.launch {
            mViewModel.getToken()
            mViewModel.createNeo3Transaction()
            mViewModel.initFee()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            viewLifecycleOwner.lifecycleScope.launch {
                // This collection is bound to the view's lifecycleScope only, so it keeps running while the
                // view is stopped, unlike the flows below.
                txState.collect {
                    loader?.dismissAllowingStateLoss()
                    // The second element carries an error message, which is shown in a dialog.
                    // Otherwise the transfer is ready and the confirm screen opens.
                    if (it.second != null) {
                        DialogUtils.error(requireContext(), it.second!!)
                    } else {
                        resolveTransfer()
                    }
                }
            }
            txNeo3State.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .onEach {
                    loader?.dismissAllowingStateLoss()
                    // Emissions with a null first element are ignored. When the second element is
                    // true the confirm screen opens, and the fee labels are redrawn either way.
                    if (it.first == null) {
                        return@onEach
                    }
                    if (it.second) {
                        resolveTransfer()
                    }
                    this@NeoTransferFragment.initFee()
                }.launchIn(lifecycleScope)
            uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .onEach {
                    // A scan result is forwarded to the address view.
                    it.scanResult?.let { sr ->
                        binding.addressView.onScanResult(sr)
                    }
                    // Applies the suggested default fee: slow_price on Neo2 and propose_price on
                    // Neo3. For other chain types neither is changed, but initFee still runs.
                    it.transferFeeGas?.let { feeGas ->
                        when (chainType) {
                            WalletTypeEnum.Neo2.name -> {
                                mViewModel.gasFee = feeGas.slow_price
                            }
                            WalletTypeEnum.Neo3.name -> {
                                mViewModel.gasPrice = feeGas.propose_price
                            }
                        }
                        this@NeoTransferFragment.initFee()
                    }
                }.launchIn(lifecycleScope)
        }

        // With no state given, flowWithLifecycle collects only while the view is at least STARTED;
        // each refresh signal reloads the balance.
        sharedViewModel.walletRefreshState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                mViewModel.refreshBalance()
            }.launchIn(lifecycleScope)
    }

    /**
     * The Neo2 fee is shown directly from gasFee. The Neo3 fee is size × gasPrice / 10^8, so size
     * 252 at price 1000 gives 0.00252. Dividing by a power of ten always terminates, so the divide
     * needs no MathContext. Other chain types show empty values.
     */
    private fun initFee() {
        var feeSymbol = ""
        var feeTransferSymbol = ""
        when (mViewModel.chainType) {
            WalletTypeEnum.Neo2.name -> {
                feeSymbol = mViewModel.gasFee
                feeTransferSymbol = "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
            }
            WalletTypeEnum.Neo3.name -> {
                feeSymbol = BigDecimal(
                    (mViewModel.transaction?.size ?: 252)
                        .toString()
                ).multiply(BigDecimal(mViewModel.gasPrice))
                    .divide(BigDecimal.TEN.pow(8))
                    .stripTrailingZeros()
                    .toPlainString()
                feeTransferSymbol = "0xd2a4cff31913016155e38e474a2c06d08be276cf"
            }
            else -> {
                feeSymbol = ""
                feeTransferSymbol = ""
            }
        }
        binding.gasFeeTV.text = "$feeSymbol GAS"
        // Fiat value of the fee from getMoneyValue, rounded half-up to 4 places and prefixed by
        // the stored rate symbol.
        binding.gasFeeMoneyTV.text =
            "${SharedPrefUtils.getRateSymbol()} ${
                CommonUtils.getMoneyValue(feeSymbol, mViewModel.rateData, mViewModel.fiatData, feeTransferSymbol)
                    .setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
            }"
    }

    private fun resolveTransfer() {
        // view is null once the view is destroyed, and then no navigation happens.
        view?.findNavController()?.safeNavigate(
            NeoTransferFragmentDirections
                .actionNeoTransferFragmentToNeoTransferConfirmFragment()
        )
    }
}
