/*
 * Lets the user search NFTs from a keyboard-focused text field and open a result's detail screen.
 * It shares the activity-scoped NeoTransferViewModel with the other transfer screens. The search
 * query is bound through the layout, searchNFT runs the query, and results come back through
 * uiState to the adapter. A tapped result is stored in that shared view model before navigating,
 * because the navigation action carries no arguments.
 */
package com.mitetra.app.pages.nft

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.dylanc.longan.addStatusBarHeightToMarginTop
import com.mitetra.app.R
import com.mitetra.app.adapters.NftAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentNeoNftSearchBinding
import com.mitetra.app.models.NFT
import com.mitetra.app.pages.transaction.NeoTransferViewModel
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.safeNavigate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NeoNFTSearchFragment : BaseVBFragment<FragmentNeoNftSearchBinding, NeoTransferViewModel>() {

    private val adapter: NftAdapter by lazy {
        NftAdapter(1)
    }

    override fun initVM(): NeoTransferViewModel =
        getActivityViewModel(NeoTransferViewModel::class.java)

    override fun initView() {
        binding.vm = mViewModel
        binding.searchET.run {
            addStatusBarHeightToMarginTop()
            // Posted so the keyboard is requested only after the field is attached and laid out;
            // an immediate call can be ignored.
            post { KeyboardUtils.showSoftInput(this) }
        }
        binding.rv.adapter = adapter
        adapter.setEmptyView(
            CommonUtils.getEmptyView(
                requireContext(),
                getString(R.string.application_search_not_found_text)
            )
        )

        initListener()
    }

    private fun initListener() {
        // Triggers on the search action, an unspecified action, or a hardware Enter press.
        // Matching only ACTION_DOWN keeps one key press from searching twice.
        binding.searchET.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) {
                KeyboardUtils.hideSoftInput(binding.searchET)
                mViewModel.searchNFT()
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs after the search starts.
            false
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as NFT
            // The detail screen reads the selection from here, so it must be set before
            // navigating.
            mViewModel.nftData = item
            view.findNavController()
                ?.safeNavigate(NeoNFTSearchFragmentDirections.actionNeoNFTSearchFragmentToNeoNftItemDetailFragment())
        }

    }

    override fun startObserve() {
        mViewModel.uiState.flowWithLifecycle(lifecycle).onEach {
            // A null list means this state carries no search result, and the shown rows stay as
            // they are. Null entries are dropped, and the copy gives the adapter the mutable list
            // it needs.
            it.searchNFTList?.let {
                adapter.setNewInstance(it.filterNotNull().toMutableList())
            }
        }.launchIn(lifecycleScope)
    }
}
