/*
 * Shows the current Neo3 wallet's NFT collections in a list, with an empty-state view. The
 * fragment-scoped Neo3WalletViewModel loads the list, and its uiState feeds both the adapter and
 * the activity-wide MainViewModel's refresh indicator. Shared flows for wallet changes and
 * pull-to-refresh trigger a reload. Tapping a row opens NeoNftActivity for that contract.
 */
package com.mitetra.app.pages.nft

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.topActivity
import com.mitetra.app.R
import com.mitetra.app.adapters.neo3.Neo3NftAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentNeo3NftBinding
import com.mitetra.app.models.NFT
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.main.MainViewModel
import com.mitetra.app.pages.main.Neo3WalletViewModel
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class Neo3NftFragment : BaseVBFragment<FragmentNeo3NftBinding, MainViewModel>() {

    /**
     * Assigned inside initVM rather than lazily, so initVM must run before initData and
     * startObserve read it.
     */
    lateinit var nftViewModel: Neo3WalletViewModel

    private val adapter: Neo3NftAdapter by lazy {
        Neo3NftAdapter()
    }

    override fun initVM(): MainViewModel {
        // Set as a side effect here because initVM may return only the activity-scoped
        // MainViewModel.
        nftViewModel = getFragmentViewModel(Neo3WalletViewModel::class.java)
        return ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun initView() {
        binding.rv.adapter = adapter
        adapter.setEmptyView(CommonUtils.getEmptyView(requireContext(), getString(R.string.no_collection), R.drawable.ic_no_collection))
        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as NFT
            // Only the contract and display name are passed; the activity has to reload the NFT's
            // details from them.
            topActivity.startActivity(
                Intent(topActivity, NeoNftActivity::class.java).putExtras(
                    bundleOf(
                        "contract" to item.contract,
                        "name" to item.name
                    )
                )
            )
        }
    }

    override fun initData() {
        nftViewModel.getNeo3NFT()
    }

    override fun startObserve() {
        nftViewModel.uiState.run {
            // Both fields are nullable, so one update can report only refresh completion, only new
            // data, or both; a null list leaves the current rows in place.
            observe(viewLifecycleOwner) { uiModel ->
                uiModel.refreshFinish?.let {
                    mViewModel.finishRefresh(it)
                }
                uiModel.neo3NFTList?.let { adapter.setNewInstance(it) }
            }
        }

        lifecycleScope.launch {
            // Any running load is cancelled first so a result from the previous wallet cannot
            // arrive after the switch, and a new load starts only when the newly selected wallet
            // type is Neo3.
            sharedViewModel.changeWalletState.collect { stateful ->
                nftViewModel.cancelJob()
                if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo3.name) {
                    nftViewModel.getNeo3NFT()
                }
            }
        }

        // Collection stops while the lifecycle is below STARTED, so refresh requests that arrive
        // then are not acted on.
        sharedViewModel.walletRefreshState.flowWithLifecycle(lifecycle).onEach {
            nftViewModel.getNeo3NFT(true)
        }.launchIn(lifecycleScope)
    }
}
