/*
 * Shows a paged list of NFT transactions with pull-to-refresh, load-more and tap-to-open detail.
 * initView wires the list, the empty view and the listeners, and initData requests the first page.
 * The listeners only send requests to the view model, which is obtained through
 * getActivityViewModel. startObserve then turns each emitted nftTxListState into adapter and
 * refresh-layout updates, so every change to the shown list passes through that flow.
 */
package com.mitetra.app.pages.nft

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.topActivity
import com.mitetra.app.R
import com.mitetra.app.adapters.NftTransactionAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.databinding.FragmentRefreshLoadmoreBinding
import com.mitetra.app.pages.transaction.NeoTransactionDetailActivity
import com.mitetra.app.pages.transaction.NeoTransferViewModel
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NftTransactionListFragment : BaseVBFragment<FragmentRefreshLoadmoreBinding, NeoTransferViewModel>() {
    private val txAdapter by lazy { NftTransactionAdapter() }

    override fun initVM() = getActivityViewModel(NeoTransferViewModel::class.java)

    override fun initView() {
        binding.smartRV.layoutManager = LinearLayoutManager(binding.smartRV.context)
        binding.smartRV.adapter = txAdapter

        txAdapter.setEmptyView(
            CommonUtils.getEmptyView(
                requireContext(),
                getString(R.string.no_transaction_record),
                R.drawable.ic_no_transaction_record
            )
        )
        txAdapter.animationEnable = false
        // default hide empty view
        txAdapter.emptyLayout?.run {
            visibility = View.GONE
        }

        initListener()
    }

    override fun initData() {
        mViewModel.getNftTxList()
    }

    override fun startObserve() {
        mViewModel.nftTxListState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            // Reported for any state with an errorCode, whichever branch below also handles that
            // state.
            if (it.errorCode != null) DialogUtils.error(context, it.errorCode!!)
            if (it.isRefresh == true) {
                binding.smartListPagerSRL.finishRefresh(it.isSuccess == true)
                // A failed refresh keeps the rows already shown.
                if (it.isSuccess == true) {
                    txAdapter.setNewInstance(ArrayList(it.data))
                }
            }
            // This also runs for refresh states, so a refresh with zero rows stops load-more until
            // the refresh listener calls resetNoMoreData.
            if (it.data.isNullOrEmpty() || it.noMoreData == true) {
                binding.smartListPagerSRL.finishLoadMoreWithNoMoreData()
            }

            if (it.isLoadMore == true) {
                // When noMoreData is true, the check above has already closed load-more; a null
                // value skips this call as well.
                if (it.noMoreData == false) {
                    binding.smartListPagerSRL.finishLoadMore(it.isSuccess == true)
                }
                txAdapter.addData(it.data)
            }
            // Flags that are null match none of these branches, so such a state changes no rows.
            if (it.isRefresh == false && it.isLoadMore == false) {
                txAdapter.setNewInstance(ArrayList(it.data))
            }

            txAdapter.emptyLayout?.run {
                visibility =
                    if (txAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            }

        }.launchIn(lifecycleScope)

        sharedViewModel.walletRefreshState.flowWithLifecycle(lifecycle).onEach {
            // Each wallet refresh re-requests the list, passing the number of rows currently
            // loaded.
            mViewModel.getNftTxList(true, null,false, txAdapter.data.size)
        }.launchIn(lifecycleScope)
    }

    private fun initListener() {
        binding.run {
            smartListPagerSRL.setOnRefreshListener {
                smartListPagerSRL.resetNoMoreData()
                mViewModel.getNftTxList(true)
            }
            smartListPagerSRL.setOnLoadMoreListener {
                // Passes the adapter's maxId() value with the load-more request.
                mViewModel.getNftTxList(false,txAdapter.maxId(), true)
            }
        }

        txAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as NeoTxItem
            item.run {
                // The symbol joins the name and the tokenId, so the name Art with tokenId 7 gives
                // "Art #7".
                bundleOf(
                    "txHash" to txHash,
                    "contract" to contract,
                    "symbol" to "${name} #${tokenId}",
                    "status" to status,
                    "isNFT" to  true
                ).also {
                    topActivity
                        .startActivity(
                            Intent(
                                topActivity,
                                NeoTransactionDetailActivity::class.java
                            ).putExtras(
                                it
                            )
                        )
                }
            }
        }
    }
}
