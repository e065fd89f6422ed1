/*
 * Runs a search screen for NEO tokens on a view model shared through the activity. The keyboard's
 * search or Enter key starts a search. Each UI state that carries a non-null search list reloads
 * the stored display list from the database and then fills the adapter. Tapping a row's add icon
 * stores that token for the current wallet and redraws the row; risky tokens first show a warning
 * dialog. Tapping the row itself opens the token's info page.
 */
package com.mitetra.app.pages.asset

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.mitetra.app.R
import com.mitetra.app.adapters.AddAssetAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.database.NeoToken
import com.mitetra.app.databinding.FragmentNeoAssetsSearchBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.safeNavigate
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NeoAssetsSearchFragment : BaseVBFragment<FragmentNeoAssetsSearchBinding, NeoAddAssetsViewModel>() {
    private val adapter by lazy { AddAssetAdapter(0) }

    override fun initVM(): NeoAddAssetsViewModel {
        return getActivityViewModel(NeoAddAssetsViewModel::class.java)
    }

    override fun initView() {
        binding.vm = mViewModel
        // Posting waits until the field is attached and laid out, so the soft keyboard request can
        // reach it.
        binding.searchET.post {
            KeyboardUtils.showSoftInput(binding.searchET)
        }
        binding.rv.adapter = adapter
        // This view appears in place of the list whenever the search returns no tokens.
        adapter.setEmptyView(CommonUtils.getEmptyView(requireContext(), getString(R.string.application_search_not_found_text)))
        initListener()
    }

    private fun initListener() {
        // Returning false leaves the event unconsumed, so the field's default editor handling
        // still runs after the search starts.
        binding.searchET.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                KeyboardUtils.hideSoftInput(binding.searchET)
                mViewModel.search()
            }
            return@setOnEditorActionListener false
        }
        adapter.addChildClickViewIds(R.id.addAssetTypeIV)
        adapter.setOnItemChildClickListener { adp, view, position ->
            lifecycleScope.launch {
                // The OK result is set on every add-icon tap, including taps on tokens that are
                // already stored.
                requireActivity().setResult(Activity.RESULT_OK)
                val item = adp.data[position] as NeoToken
                val display = adapter.display
                // Contracts are compared in lowercase, so stored and searched addresses that
                // differ only in letter case count as the same token. A tap on a token that is
                // already stored does nothing more.
                val pos = display.indexOfFirst { it.contract.lowercase() == item.contract.lowercase() }
                /**
                 * pos == -1 时为未添加
                 */
                if (pos == -1) {
                    if (item.isRisk) {
                        DialogUtils.assetWarning(requireContext()) { isAdd: Boolean ->
                            lifecycleScope.launch {
                                if (isAdd) {
                                    addWatch(item, position)
                                }
                            }
                        }
                    } else {
                        addWatch(item, position)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adp, view, position ->
            val item = adp.data[position] as NeoToken
            // On a Neo2 wallet, only the two fixed contracts below open the info page; taps on any
            // other token are ignored.
            if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name) {
                if (item.contract.lowercase() == "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b" || item.contract.lowercase() == "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7") {
                } else {
                    return@setOnItemClickListener
                }
            }
            val action = NeoAssetsSearchFragmentDirections.actionNeoAssetsSearchFragmentToNeoAssetInfoFragment(
                item.contract
            )
            view.findNavController().safeNavigate(action)
        }
    }

    override fun startObserve() {
        mViewModel.uiState.flowWithLifecycle(this.lifecycle).onEach {
            if (it.searchList == null) {
                // A null list means no search has produced results yet, so the adapter is left
                // unchanged.
                return@onEach
            }
            // The display list is read off the main thread. The add-icon handler checks it to
            // decide whether a token is already stored.
            val list = withContext(Dispatchers.IO) {
                mViewModel.db?.neoTokenDao()?.getDisplayList()
            }
            adapter.display = list as ArrayList<NeoToken>
            adapter.setNewInstance(ArrayList(it.searchList))
        }.launchIn(lifecycleScope)

    }

    private suspend fun addWatch(data: NeoToken, position: Int) {
        // The time is stored in seconds, for example 1700000000123 ms becomes 1700000000.
        data.updateTime = System.currentTimeMillis() / 1000
        data.walletAddress = SharedPrefUtils.getAddress()
        data.chainType = SharedPrefUtils.getWalletType()
        withContext(Dispatchers.IO) {
            // The token is inserted and the display list reread in the same IO block, so the next
            // add-icon tap on this token finds it and is ignored.
            mViewModel.db?.neoTokenDao()?.insert(data)
            adapter.display = (mViewModel.db?.neoTokenDao()?.getDisplayList() ?: arrayListOf<NeoToken>()) as ArrayList<NeoToken>
        }
        // This runs on the main thread after the IO block returns, and only the tapped row is
        // redrawn.
        adapter.notifyItemChanged(position)
    }

    override fun initData() {
    }
}
