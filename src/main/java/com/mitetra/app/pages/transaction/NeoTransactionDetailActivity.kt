/*
 * Shows the details of one Neo transaction, using the hash, contract, symbol, chain type, status
 * and NFT flag read from the launching intent. initData asks the activity-scoped
 * NeoTransferViewModel to load the detail through one of three calls, chosen by chain type and NFT
 * flag. startObserve collects the view model's uiState to fill the amount, time, hash, size,
 * block, fee and address views. When the transaction is still confirming, it also watches the
 * stored row for that hash so the status icon and label can change.
 */
package com.mitetra.app.pages.transaction

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.dylanc.longan.intentExtras
import com.mitetra.app.R
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityNeoTransactionDetailBinding
import com.mitetra.app.models.TxStatus
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.common.BrowserActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class NeoTransactionDetailActivity :
    BaseVBActivity<ActivityNeoTransactionDetailBinding, NeoTransferViewModel>() {

    private val txHash by intentExtras("txHash", "")
    private val contract by intentExtras("contract", "")
    private val symbol by intentExtras("symbol", "")
    /**
     * When the extra is missing, the chain type falls back to the wallet type currently stored in
     * preferences.
     */
    private val chainType by intentExtras("chainType", SharedPrefUtils.getWalletType())
    /**
     * A missing status counts as Success, so no database watch is started for it.
     */
    private val status by intentExtras("status", TxStatus.Success.status)
    private val isNFT by intentExtras("isNFT", false)

    override fun initVM(): NeoTransferViewModel =
        getActivityViewModel(NeoTransferViewModel::class.java)

    override fun initView() {

        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))

        updateStatus(status)
        initListener()
    }

    /**
     * Only an exact Success code picks the success icon and text, so any other code, not just
     * Confirming, is shown as confirming.
     */
    private fun updateStatus(status: Int) {
        binding.statusIV.setImageResource(
            if (status == TxStatus.Success.status) {
                R.drawable.ic_transfer_status_success
            } else {
                R.drawable.ic_transfer_status_pending
            }
        )
        binding.statusTV.text = getString(
            if (status == TxStatus.Success.status) {
                R.string.wallet_detail_info
            } else {
                R.string.transfer_detail_confirming
            }
        )
    }

    private fun initListener() {
        // Copies the full hash held in the extra, not the shortened text shown in the view.
        binding.hashTV.setOnClickListener {
            copy(txHash)
        }
        binding.linkTV.setOnClickListener {
            val intent = Intent(this, BrowserActivity::class.java)
            val url = buildString {
                // Neo2 uses the neo2scan base and every other chain type uses n3scan; the hash is
                // appended directly, so the base must already end where the hash belongs.
                append(if (chainType == WalletTypeEnum.Neo2.name) GlobalConfig.neo2scan else GlobalConfig.n3scan)
                append(txHash)
                append("#lang=")
                // Only the exact simplified Chinese locale gives "zh"; any other locale,
                // traditional Chinese included, falls back to "en".
                append(if (SharedPrefUtils.getLocale() == Locale.SIMPLIFIED_CHINESE) "zh" else "en")
            }
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    override fun initData() {
        // Neo2 has separate calls for plain and NFT transactions, while Neo3 takes the NFT choice
        // as its last argument; each call is told whether the transaction is still confirming.
        if (chainType == WalletTypeEnum.Neo2.name) {
            if (isNFT) {
                mViewModel.getNeo2NFTTxDetail(
                    txHash,
                    contract,
                    status == TxStatus.Confirming.status
                )
            } else {
                mViewModel.getNeo2TxDetail(
                    txHash,
                    contract,
                    status == TxStatus.Confirming.status
                )
            }
        } else {
            mViewModel.getNeo3TxDetail(
                txHash,
                contract,
                status == TxStatus.Confirming.status,
                isNFT
            )
        }
    }

    override fun startObserve() {
        // If db or the DAO is null, the safe calls skip the watch without any error.
        // distinctUntilChanged stops identical row emissions from re-running updateStatus.
        if (status == TxStatus.Confirming.status) {
            lifecycleScope.launch {
                mViewModel.db?.neoTxDao()?.getByTxHashFlow(txHash)
                    ?.distinctUntilChanged()?.collect {
                        updateStatus(it.status)
                    }
            }
        }

        lifecycleScope.launch {
            mViewModel.uiState.collect { uiState ->
                uiState.txDetail?.let { txDetail ->
                    binding.amountTV.text = "${txDetail.amount} $symbol"
                    // blockTime is in seconds and is scaled to milliseconds, so 1700000000 becomes
                    // 1700000000000.
                    binding.timeTV.text = CommonUtils.getDetailTime(txDetail.blockTime * 1000)

                    // Keeps the first and last six characters; a 66-character hash shows as its
                    // first 6, then "...", then its last 6.
                    binding.hashTV.text =
                        txDetail.txHash.substring(0, 6) +
                                "..." +
                                txDetail.txHash.substring(
                                    txDetail.txHash.length - 6,
                                    txDetail.txHash.length
                                )

                    binding.sizeLabelTV.visibility =
                        if (txDetail.size == null) View.GONE else View.VISIBLE
                    binding.sizeTV.visibility =
                        if (txDetail.size == null) View.GONE else View.VISIBLE
                    // The text is set even when the size is null; the views are hidden in that
                    // case.
                    binding.sizeTV.text =
                        "${txDetail.size} Bytes"

                    binding.blockIndexLabelTV.visibility =
                        if (txDetail.blockIndex == null) View.GONE else View.VISIBLE
                    binding.blockIndexTV.visibility =
                        if (txDetail.blockIndex == null) View.GONE else View.VISIBLE
                    binding.blockIndexTV.text = txDetail.blockIndex?.toString()

                    // Fees are given in the smallest unit, 10^8 of which make one GAS
                    binding.netFeeTV.text =
                        (BigDecimal(txDetail.networkFee ?: "0").divide(BigDecimal.TEN.pow(8))).stripTrailingZeros()
                            .toPlainString() + " GAS"
                    // A missing fee counts as "0". Dividing by 10^8 is always exact, so
                    // "100000000" gives 1 GAS and "1234500" gives 0.012345 GAS after trailing
                    // zeros are stripped.
                    binding.systemFeeTV.text =
                        (BigDecimal(txDetail.systemFee ?: "0").divide(BigDecimal.TEN.pow(8))).stripTrailingZeros()
                            .toPlainString() + " GAS"

                    // Blank sender entries are skipped, and each remaining address gets its own
                    // inflated row that copies that address when tapped.
                    for (address in txDetail.fromAddress) {
                        if (address.isBlank()) continue
                        val textView =
                            layoutInflater.inflate(R.layout.textview_transaction_detail, null) as TextView
                        textView.text = address
                        textView.setOnClickListener {
                            copy(address)
                        }
                        // Dims the row to 0.8 alpha while it is pressed and restores it on release
                        // or cancel; returning false lets the click listener still fire.
                        textView.setOnTouchListener { v, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> v.alpha = 0.8f
                                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
                            }
                            false
                        }
                        binding.fromLL.addView(textView)
                    }

                    // Recipients are built the same way as senders but are added to toLL.
                    for (address in txDetail.toAddress) {
                        if (address.isBlank()) continue
                        val textView =
                            layoutInflater.inflate(R.layout.textview_transaction_detail, null) as TextView
                        textView.text = address
                        textView.setOnClickListener {
                            copy(address)
                        }
                        textView.setOnTouchListener { v, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> v.alpha = 0.8f
                                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
                            }
                            false
                        }
                        binding.toLL.addView(textView)
                    }
                }
            }
        }
    }
}
