/*
 * Shows one asset's balance and its paged transaction history, with receive and transfer actions.
 * initVM seeds the view model from intent extras, and initView wires the list, its empty view, the
 * listeners and the transfer result launcher. initData loads the first page. startObserve then
 * routes each uiState to the refresh control and adapter, and patches row statuses whenever
 * txStatus emits. It also reloads the balance and statuses on every shared wallet refresh.
 */
package com.mitetra.app.pages.asset

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.getTopActivity
import com.mitetra.app.R
import com.mitetra.app.adapters.TransactionAdapter
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.databinding.ActivityAssetDetailBinding
import com.mitetra.app.pages.transaction.NeoTransactionDetailActivity
import com.mitetra.app.pages.transaction.NeoTransferActivity
import com.mitetra.app.pages.wallet.WalletReceiptActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.utils.Numeric
import java.math.RoundingMode
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AssetDetailActivity :
    BaseVBActivity<ActivityAssetDetailBinding, AssetDetailViewModel>() {

    private var transferLauncher: ActivityResultLauncher<Intent>? = null

    private val txAdapter: TransactionAdapter by lazy {
        TransactionAdapter()
    }

    override fun initVM(): AssetDetailViewModel {
        return getActivityViewModel(AssetDetailViewModel::class.java).apply {
            // Missing extras become empty strings, so contract and symbol are never null in the
            // view model.
            contract = intent.getStringExtra("contract") ?: ""
            symbol = intent.getStringExtra("symbol") ?: ""
            assetBalance.set(intent.getStringExtra("balance"))
            // The fiat value is rounded to two places and then stripped: "12.345" becomes 12.35,
            // and "3.10" becomes 3.1, shown after the rate symbol.
            money.set(
                "≈${SharedPrefUtils.rateSymbol} ${
                    intent.getStringExtra("balanceValue")?.toBigDecimal()
                        ?.setScale(2, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString()
                }"
            )
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorFAFAFA212224))
        binding.activityHead.setTitle(mViewModel.symbol)
        binding.rv.adapter = txAdapter
        txAdapter.setEmptyView(
            CommonUtils.getEmptyView(
                this,
                getString(R.string.no_transaction_record),
                R.drawable.ic_no_transaction_record
            )
        )
        // The empty view stays hidden until startObserve finds the adapter with no rows after
        // applying a state.
        txAdapter.emptyLayout?.visibility = View.GONE

        initListener()
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // so this registration has to stay in setup and not move into a click handler.
        registerLauncher()
    }

    private fun registerLauncher() {
        // The result is not inspected, so any return from the transfer screen, even a cancelled
        // one, reloads the balance and the first page.
        transferLauncher = registerForStartActivityResult { result ->
            mViewModel.getAssetDetail()
            mViewModel.getTransactionList()
        }
    }

    override fun initData() {
        // Only the list is fetched here; the balance shown at start comes from the intent extras.
        mViewModel.getTransactionList()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) { state ->
            state.errorCode?.let { DialogUtils.error(this, it) }

            if (state.isRefresh == true) {
                // The spinner stops either way, but rows are replaced only on success, so a failed
                // refresh keeps the old list.
                binding.smartListPagerSRL.finishRefresh(state.isSuccess == true)
                if (state.isSuccess == true) {
                    txAdapter.setNewInstance(state.data as MutableList<NeoTxItem>?)
                }
            }

            // An empty page also closes load-more, so a refresh that returns zero rows disables
            // paging until the next pull-to-refresh.
            if (state.data.isNullOrEmpty() || state.noMoreData == true)
                binding.smartListPagerSRL.finishLoadMoreWithNoMoreData()

            if (state.isLoadMore == true) {
                // When noMoreData is true, the call above has already closed load-more, so
                // finishing it again is skipped.
                if (state.noMoreData == false)
                    binding.smartListPagerSRL.finishLoadMore(state.isSuccess == true)
                txAdapter.addData(state.data as Collection<NeoTxItem>)
            }

            // Both flags must be explicitly false; a null flag matches neither this branch nor the
            // ones above.
            if (state.isRefresh == false && state.isLoadMore == false) {
                txAdapter.setNewInstance(state.data as MutableList<NeoTxItem>?)
            }

            if (txAdapter.data.size == 0)
                txAdapter.emptyLayout?.visibility = View.VISIBLE
        }
        lifecycleScope.launch {
            // Each updated transaction is matched to the first listed row whose hash equals it
            // after removing the hex prefix and lowercasing, so "0xABC" matches "abc". Unlisted
            // hashes are ignored.
            mViewModel.txStatus.collect { txStatus ->
                txAdapter.data.let { txList ->
                    if (txList.isNotEmpty()) {
                        // match updated transactions to listed ones by hash, ignoring prefix and case
                        txStatus.forEach { txs ->
                            txList.indexOfFirst {
                                Numeric.cleanHexPrefix(it.txHash).lowercase() ==
                                        Numeric.cleanHexPrefix(txs.txHash).lowercase()
                            }.also { index ->
                                if (index != -1)
                                    txAdapter.updateStatus(index)
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Each emission reloads the balance and transaction statuses but not the list itself.
            sharedViewModel.walletRefreshState.collect {
                mViewModel.getAssetDetail()
                mViewModel.getTxStatus()
            }
        }
    }

    private fun initListener() {
        binding.smartListPagerSRL.setOnRefreshListener {
            // This re-enables load-more after an earlier empty or final page disabled it.
            binding.smartListPagerSRL.resetNoMoreData()
            mViewModel.getAssetDetail()
            mViewModel.getTransactionList(true)
        }
        binding.smartListPagerSRL.setOnLoadMoreListener {
            // The largest id in the adapter serves as the paging cursor for the next page.
            mViewModel.getTransactionList(false, txAdapter.maxId(), true)
        }

        binding.assetDetailReceiptMTV.setOnClickListener {
            getTopActivity().startActivity(
                Intent(
                    getTopActivity(),
                    WalletReceiptActivity::class.java
                ).putExtras(bundleOf())
            )
        }
        binding.assetDetailTransferMTV.setOnClickListener {
            // Starting through the launcher is what triggers the reload on return. The transfer
            // screen receives this asset's contract and symbol.
            transferLauncher?.launch(
                Intent(
                    getTopActivity(),
                    NeoTransferActivity::class.java
                ).putExtras(
                    bundleOf(
                        Pair("contract", mViewModel.contract),
                        Pair("symbol", mViewModel.symbol)
                    )
                )
            )
        }
        // The detail screen receives the row's hash and current status together with the asset's
        // contract and symbol.
        txAdapter.setOnItemClickListener { _, _, position ->
            txAdapter.data[position].let {
                getTopActivity().startActivity(
                    Intent(
                        getTopActivity(),
                        NeoTransactionDetailActivity::class.java
                    ).putExtras(
                        bundleOf(
                            Pair("txHash", it.txHash),
                            Pair("contract", mViewModel.contract),
                            Pair("symbol", mViewModel.symbol),
                            Pair("status", it.status)
                        )
                    )
                )
            }
        }
    }
}
