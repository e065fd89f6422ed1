/*
 * Shows the wallet's NFT tokens in a pull-to-refresh, load-more list backed by the activity-scoped
 * NeoTransferViewModel. initData requests the first load. startObserve collects nftTokenListState
 * and uses its isRefresh and isLoadMore flags to decide whether to replace the adapter's items or
 * append to them. Emissions from the shared walletRefreshState trigger another refresh request.
 * Tapping a token stores it in the view model and then navigates to the detail screen.
 */
package com.mitetra.app.pages.nft

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetra.app.R
import com.mitetra.app.adapters.NftAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentRefreshLoadmoreBinding
import com.mitetra.app.models.NFT
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.transaction.NeoTransferViewModel
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.safeNavigate
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NftTokenListFragment : BaseVBFragment<FragmentRefreshLoadmoreBinding, NeoTransferViewModel>() {

    override fun initVM(): NeoTransferViewModel =
        getActivityViewModel(NeoTransferViewModel::class.java)

    private val tokenAdapter by lazy { NftAdapter(1) }

    override fun initView() {
        binding.smartRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tokenAdapter
        }

        tokenAdapter.apply {
            setEmptyView(CommonUtils.getEmptyView(
                requireContext(),
                getString(R.string.no_collection),
                R.drawable.ic_no_collection
            ))
            animationEnable = false
            // Hidden until the first state arrives so it does not flash; the observer's last step
            // shows it only when the list ends up empty.
            emptyLayout?.visibility = View.GONE
        }

        // Neo3 wallets get refresh only, with no paging.
        if (mViewModel.chainType == WalletTypeEnum.Neo3.name) {
            binding.smartListPagerSRL.setEnableLoadMore(false)
        }

        initListener()
    }

    override fun initData() {
        mViewModel.getNftTokens()
    }

    override fun startObserve() {
        lifecycleScope.launch {
            // CREATED keeps collection running while the view exists, even when it is not visible.
            mViewModel.nftTokenListState
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.CREATED
                )
                .onEach { state ->
                    state.errorCode?.let { DialogUtils.error(context, it) }
                    if (state.isRefresh == true) {
                        binding.smartListPagerSRL.finishRefresh(state.isSuccess == true)
                        // Items are replaced only on success, so a failed refresh keeps the list
                        // that was already shown.
                        if (state.isSuccess == true) {
                            tokenAdapter.setNewInstance(mutableListOf<NFT>().apply {
                                addAll(state.data)
                            })
                        }
                    }

                    // Runs in every mode, so a refresh that returns no tokens also turns load-more
                    // off until the next pull-to-refresh resets it.
                    if (state.data.isNullOrEmpty() || state.noMoreData == true) {
                        binding.smartListPagerSRL.finishLoadMoreWithNoMoreData()
                    }
                    if (state.isLoadMore == true) {
                        // When noMoreData is true, the previous step has already closed the
                        // footer, so it is not finished a second time.
                        if (state.noMoreData == false) binding.smartListPagerSRL.finishLoadMore(state.isSuccess == true)
                        tokenAdapter.addData(state.data)
                    }

                    // Both flags false marks the plain initial load from initData, which replaces
                    // the list.
                    if (state.isRefresh == false && state.isLoadMore == false) {
                        tokenAdapter.setNewInstance(mutableListOf<NFT>().apply { addAll(state.data) })
                    }

                    tokenAdapter.emptyLayout?.visibility =
                        if (tokenAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE
                }
                .launchIn(lifecycleScope)
        }

        sharedViewModel.walletRefreshState
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            )
            .onEach {
                // Passes the number of items already shown, e.g. 40, so the refresh is sized to
                // what the user has loaded.
                mViewModel.getNftTokens(true, count = tokenAdapter.data.size)
            }
            .launchIn(lifecycleScope)

    }

    private fun initListener() {
        binding.smartListPagerSRL.setOnRefreshListener {
            // Re-enables load-more after an earlier state marked the list as having no more data.
            binding.smartListPagerSRL.resetNoMoreData()
            mViewModel.getNftTokens(true)
        }
        binding.smartListPagerSRL.setOnLoadMoreListener {
            // Continues paging from the adapter's maxId().
            mViewModel.getNftTokens(false, tokenAdapter.maxId(), true)
        }

        tokenAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as NFT
            // Sets the selection on the shared view model before navigating, so it is already
            // there when the detail destination opens.
            mViewModel.nftData = data
            view.findNavController()?.safeNavigate(
                NeoNftHomeFragmentDirections.actionHomeFragmentToNeoNftItemDetailFragment()
            )
        }
    }

}
