/*
 * Shows a confirmation screen for a Neo token or NFT transfer and sends it once the user enters a
 * password. initView fills the logo, amount, addresses and fee rows from the activity-scoped
 * NeoTransferViewModel. A confirm tap opens the password dialog, and its success path signs a Neo2
 * transaction locally before calling resolveSend. resolveSend opens a loader dialog and starts the
 * view model's send, and startObserve reacts to sendState by closing that loader with a success
 * navigation or an error dialog. The loader field links resolveSend to the observer, so it has to
 * be assigned before a send result is emitted.
 */
package com.mitetra.app.pages.transaction

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.blankj.utilcode.util.BarUtils
import com.dylanc.longan.arguments
import com.dylanc.longan.getCompatColor
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.components.DialogPassword
import com.mitetra.app.databinding.FragmentNeoTransferConfirmBinding
import com.mitetra.app.models.ErrorEnum
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.ImageUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils
import com.mitetra.app.utils.ifNullOrBlank
import com.mitetra.app.utils.loadNFTImage
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NeoTransferConfirmFragment :
    BaseVBFragment<FragmentNeoTransferConfirmBinding, NeoTransferViewModel>() {

    /**
     * Read from the "isNFT" argument, defaulting to false; it selects the token or NFT display,
     * which send call is made, and where navigation goes after success.
     */
    val isNFT: Boolean by arguments("isNFT", false)

    private var loader: DialogLoader? = null

    /**
     * Scoped to the activity, so amount, target, fees and the built transaction set on earlier
     * transfer screens are visible here.
     */
    override fun initVM() = getActivityViewModel(NeoTransferViewModel::class.java)

    override fun initView() {
        binding.apply {
            if (isNFT) {
                BarUtils.setStatusBarColor(statusSpaceView, getCompatColor(R.color.colorBackground))
                statusSpaceView.visibility = View.VISIBLE
                titleBar.visibility = View.VISIBLE
            }

            if (!isNFT) {
                // Uses the chain and contract logo URL when the token's image URL is null or
                // blank.
                ImageUtils.set(requireContext(), tokenLogoIV, mViewModel.tokenInfo.value?.imageUrl.ifNullOrBlank {
                    WalletsUtils.getAssetLogoUrl(
                        mViewModel.chainType,
                        mViewModel.contract
                    )
                })
            } else {
                tokenLogoIV.loadNFTImage(mViewModel.nftData?.info?.image.ifNullOrBlank { mViewModel.nftImage }, null, 50f, true)
            }
            // A token transfer of amount 2 with symbol NEO reads "2 NEO"; an NFT always shows a
            // count of 1 followed by its name and "#" plus the token id.
            amountTV.text =
                if (!isNFT) "${mViewModel.amount.get()} ${mViewModel.tokenInfo.value?.symbol}" else "1 ${mViewModel.nftData?.info?.name ?: mViewModel.nftName} #${mViewModel.nftData?.token_id}"
            fromTV.text = SharedPrefUtils.getAddress()

            toTV.text = mViewModel.target.get()

            if (mViewModel.chainType == WalletTypeEnum.Neo3.name) {
                // Priority fee is gasPrice times transaction size over 10^8; for example, gasPrice
                // 1000 and size 252 give 252000 / 10^8 = 0.00252 GAS.
                val transaction = mViewModel.transaction
                // 252 is used as the transaction size when no transaction is available yet
                priorityTV.text = BigDecimal(mViewModel.gasPrice)
                    .multiply(BigDecimal(transaction?.size ?: 252))
                    .divide(BigDecimal.TEN.pow(8))
                    .stripTrailingZeros().toPlainString() + ' ' + "GAS"
                // systemFee is in 10^-8 GAS units, so 100000 is shown as 0.001 GAS; networkFee
                // below uses the same conversion.
                systemFeeTV.text = (mViewModel.transaction?.let {
                    BigDecimal.valueOf(
                        it.systemFee
                    )
                        .divide(BigDecimal.TEN.pow(8))
                        .stripTrailingZeros().toPlainString()
                } + " GAS")

                networkFeeTV.text = (mViewModel.transaction?.let {
                    BigDecimal.valueOf(
                        it.networkFee
                    )
                        .divide(BigDecimal.TEN.pow(8))
                        .stripTrailingZeros().toPlainString()
                } + " GAS")
            } else {
                // Other chains show a single precomputed gasFee and hide the system and network
                // fee rows.
                priorityTV.text = "${mViewModel.gasFee} GAS"
                systemFeeLabelTV.isVisible = false
                systemFeeTV.isVisible = false
                networkFeeLabelTV.isVisible = false
                networkFeeTV.isVisible = false
            }

            initListener()
        }
    }

    override fun initData() {
    }

    private fun initListener() {
        binding.apply {
            titleBar.setBack {
                view?.findNavController()?.navigateUp()
            }
            confirmTV.setOnClickListener {
                DialogPassword.show(
                    childFragmentManager,
                    chainType = mViewModel.chainType,
                    onCancel = {
                    },
                    onSuccess = {
                        lifecycleScope.launch {
                            // Non-Neo2 chains go straight to sending without local signing here.
                            if (mViewModel.chainType != WalletTypeEnum.Neo2.name) {
                                resolveSend()
                                return@launch
                            }
                            // Neo2 transactions are signed locally with the wallet's WIF before sending
                            val wif = WalletsUtils.getWIF()
                            // A missing Neo2 transaction or a failed signature yields false, which
                            // shows the transfer-create error and stops before any send.
                            val signResult = mViewModel.neo2Transaction?.sign(wif ?: "") ?: false
                            if (!signResult) {
                                DialogUtils.error(
                                    requireContext(),
                                    ErrorEnum.ErrorTransferCreate.code
                                )
                                return@launch
                            }
                            resolveSend()
                        }
                    }
                )
            }
        }
    }

    override fun startObserve() {
        mViewModel.sendState
            .flowWithLifecycle(lifecycle)
            .onEach { (isSuccess, error) ->
                if (isSuccess == true) {
                    // The success callback runs after the loader's success state; it sets
                    // RESULT_OK, then the NFT flow pops back to homeFragment and keeps it, while
                    // the token flow finishes the activity.
                    loader?.setSuccess {
                        val data = Intent()
                        requireActivity().setResult(Activity.RESULT_OK, data)
                        if (isNFT) {
                            view?.findNavController()?.popBackStack(R.id.homeFragment, false)
                        } else {
                            requireActivity().finish()
                        }
                    }
                } else {
                    // Any isSuccess other than true, including null, takes this failure path,
                    // which expects error to be non-null.
                    loader?.dismissAllowingStateLoss()
                    DialogUtils.error(requireContext(), error!!)
                }
            }
            .launchIn(lifecycleScope)
    }

    fun resolveSend() {
        // The loader is assigned before the send starts so the sendState observer can update or
        // dismiss it.
        loader = DialogUtils.loader(childFragmentManager)
        if (!isNFT) {
            mViewModel.resolveSend()
        } else {
            mViewModel.resolveNftSend()
        }
    }
}
