/*
 * Lets the user send a Neo NFT to an address typed in or scanned from a QR code. It reads the NFT,
 * the target address and the fee settings from a NeoTransferViewModel and writes user changes back
 * to it. initData loads fee data and, on Neo3, also builds a draft transaction whose size is used
 * to price the fee. startObserve collects three flows: uiState feeds scan results and default fees
 * into the view, while txState and txNeo3State close the loader and then show an error or move on
 * to the confirm screen. Confirm runs resolveNftTx(true) only after checkNftSubmit passes.
 */
package com.mitetra.app.pages.nft

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.blankj.utilcode.util.BarUtils
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.components.DialogNeoTransferFee
import com.mitetra.app.databinding.FragmentNeoNftSendBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.common.ScanQRCodeActivity
import com.mitetra.app.pages.transaction.NeoTransferViewModel
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.loadNFTImage
import com.mitetra.app.utils.safeNavigate
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NeoNftSendFragment : BaseVBFragment<FragmentNeoNftSendBinding, NeoTransferViewModel>() {
    private var loader: DialogLoader? = null

    /**
     * Comes from getActivityViewModel, so the target and fee values set here are held at activity
     * level rather than by this fragment.
     */
    override fun initVM(): NeoTransferViewModel =
        getActivityViewModel(NeoTransferViewModel::class.java)

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, requireContext().getColor(R.color.colorBackground))
        binding.addressView.setFragmentManager(childFragmentManager)
        // Copies the stored target into the address view so an address entered earlier is shown
        // again.
        binding.addressView.getViewModel().target.set(mViewModel.target.get())

        // When nftData is absent, the image and name fall back to nftImage and nftName.
        binding.iconIV.loadNFTImage(mViewModel.nftData?.info?.image ?: mViewModel.nftImage, null, 13f, true)
        binding.symbolTV.text = (mViewModel.nftData?.info?.name ?: mViewModel.nftName) + " #" + mViewModel.nftData?.token_id
        initListener()
    }

    private fun initListener() {
        binding.addressView.setOnTargetChangeListener {
            mViewModel.target.set(it.toString())
        }

        binding.titleBar.setBack { view?.findNavController()?.navigateUp() }
        binding.titleBar.setEndIVListener {
            val intent = IntentIntegrator(requireActivity())
                .setCaptureActivity(ScanQRCodeActivity::class.java)
            intent.apply {
                setOrientationLocked(true)
                initiateScan()
            }
        }

        binding.confirmTV.setOnClickListener {
            if (!mViewModel.checkNftSubmit())
                return@setOnClickListener
            // Kept in a field so the flow collectors in startObserve can dismiss it when a result
            // arrives.
            loader = DialogUtils.loader(childFragmentManager, R.string.global_verifying)
            mViewModel.resolveNftTx(true)
        }

        binding.priorityFeeCTL.setOnClickListener {
            // Neo3 works with a per-byte gas price and Neo2 with a flat gas fee; until a
            // transaction exists, 252 is passed as its size.
            val fee = if (mViewModel.chainType == WalletTypeEnum.Neo3.name) mViewModel.gasPrice else mViewModel.gasFee
            DialogNeoTransferFee.show(childFragmentManager, fee, mViewModel.transaction?.size?.toLong() ?: 252, mViewModel.chainType) {
                lifecycleScope.launch {
                    // A null choice from the dialog leaves both fee values unchanged.
                    it?.let {
                        if (mViewModel.chainType == WalletTypeEnum.Neo3.name) {
                            mViewModel.gasPrice = it
                        } else {
                            mViewModel.gasFee = it
                        }
                        initFee()
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.initFee()
        // Only Neo3 builds a transaction up front (submit flag false), so initFee can use its real
        // size.
        if (mViewModel.chainType == WalletTypeEnum.Neo3.name) {
            mViewModel.resolveNftTx(false)
        }
    }

    override fun startObserve() {
        mViewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).onEach {
            it.scanResult?.let {
                binding.addressView.onScanResult(it)
            }
            // Each emitted fee table replaces the fee: slow_price for Neo2, propose_price for
            // Neo3. This also overwrites any value the user picked before.
            it.transferFeeGas?.let {
                if (mViewModel.chainType == WalletTypeEnum.Neo2.name) {
                    mViewModel.gasFee = it.slow_price
                } else if (mViewModel.chainType == WalletTypeEnum.Neo3.name) {
                    mViewModel.gasPrice = it.propose_price
                }
                initFee()
            }
        }.launchIn(lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.txState.collect {
                loader?.dismissAllowingStateLoss()
                // second carries an error message; when it is null the transfer goes on to the
                // confirm screen.
                if (it.second != null) {
                    DialogUtils.error(requireContext(), it.second!!)
                } else {
                    resolveTransfer()
                }
            }
        }

        mViewModel.txNeo3State.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).onEach {
            loader?.dismissAllowingStateLoss()
            // A null first means no transaction was produced, so nothing else happens. Otherwise
            // the fee is recomputed because the transaction size may have changed.
            if (it.first == null)
                return@onEach
            if (it.second) {
                resolveTransfer()
            }
            initFee()
        }.launchIn(lifecycleScope)
    }

    fun initFee() {
        var fee = ""
        var contract = ""
        if (mViewModel.chainType == WalletTypeEnum.Neo2.name) {
            fee = mViewModel.gasFee
            contract = "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
        } else if (mViewModel.chainType == WalletTypeEnum.Neo3.name) {
            // Size times gas price, shifted down by eight decimals. For example, size 252 and
            // gasPrice "1000" give 252000 / 10^8 = 0.00252 GAS.
            fee = "${(mViewModel.transaction?.size ?: 252)}".toBigDecimal().multiply(mViewModel.gasPrice.toBigDecimal()).divide(BigDecimal.TEN.pow(8)).stripTrailingZeros().toPlainString()
            contract = "0xd2a4cff31913016155e38e474a2c06d08be276cf"
        }
        binding.gasFeeTV.text = "$fee GAS"
        // The fiat value is rounded half-up to four decimals and trailing zeros are stripped, so
        // 0.012350 is shown as 0.0124.
        binding.gasFeeMoneyTV.text = "${SharedPrefUtils.rateSymbol} ${CommonUtils.getMoneyValue(fee, mViewModel.rateData, mViewModel.fiatData, contract)
            .setScale(4, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()}"
    }

    /**
     * Passes true to the confirm fragment's action. safeNavigate is called through a nullable
     * view, so nothing happens if the view is gone.
     */
    fun resolveTransfer() {
        view?.findNavController()?.safeNavigate(
            NeoNftSendFragmentDirections.actionNeoNftSendFragmentToNeoTransferConfirmFragment(true)
        )
    }
}
