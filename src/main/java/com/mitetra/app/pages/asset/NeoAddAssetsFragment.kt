/*
 * Shows a list of recommended Neo tokens and lets the user add one to the stored display list or
 * open its info page. initData asks the view model for recommendations. startObserve waits for
 * them in uiState, loads the stored display list from the database off the main thread, and passes
 * both to the adapter. Tapping a row's add icon stores that token with the current wallet address,
 * wallet type and timestamp, reloads the display list and redraws the row.
 */
package com.mitetra.app.pages.asset

import android.app.Activity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dylanc.longan.viewLifecycleScope
import com.mitetra.app.R
import com.mitetra.app.adapters.AddAssetAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.database.NeoToken
import com.mitetra.app.databinding.FragmentNeoAddAssetsBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.safeNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class NeoAddAssetsFragment :
    BaseVBFragment<FragmentNeoAddAssetsBinding, NeoAddAssetsViewModel>() {

    private val adapter by lazy { AddAssetAdapter(0) }

    override fun initVM() = getActivityViewModel(NeoAddAssetsViewModel::class.java)

    override fun initView() {
        binding.vm = mViewModel
        binding.rv.adapter = adapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setEmptyView(CommonUtils.getEmptyView(requireContext(), "— " + getString(R.string.global_empty) + " —"))
        initListener()
    }

    private fun initListener() {
        binding.searchTV.setOnClickListener {
            view?.findNavController()?.safeNavigate(NeoAddAssetsFragmentDirections.actionNeoAddAssetsFragmentToNeoAssetsSearchFragment())
        }

        adapter.addChildClickViewIds(R.id.addAssetTypeIV)
        adapter.setOnItemChildClickListener { adp, _, position ->
            lifecycleScope.launch {
                // The result is set on every add-icon tap, before the duplicate check, so it is
                // set even when nothing is inserted.
                requireActivity().setResult(Activity.RESULT_OK)
                val token = adp.data[position] as NeoToken
                val isExist =
                    adapter.display.indexOfFirst { it.contract.lowercase() == token.contract.lowercase() } != -1
                if (!isExist) {
                    // The timestamp is stored in whole seconds, not milliseconds.
                    token.updateTime = System.currentTimeMillis() / 1000
                    token.walletAddress = SharedPrefUtils.getAddress()
                    token.chainType = SharedPrefUtils.getWalletType()
                    withContext(Dispatchers.IO) {
                        mViewModel.db?.neoTokenDao()?.insert(token)
                        // The display list is reloaded after the insert so the adapter sees the
                        // new token when the row is redrawn.
                        adapter.display = (mViewModel.db?.neoTokenDao()
                            ?.getDisplayList() ?: arrayListOf()) as ArrayList<NeoToken>
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val token = adapter.data[position] as NeoToken
            // On Neo2 wallets only these two contracts open the asset info page
            if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name && token.contract.lowercase() != "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b" && token.contract.lowercase() != "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7") {
                return@setOnItemClickListener
            }
            view.findNavController()
                .safeNavigate(NeoAddAssetsFragmentDirections.actionNeoAddAssetsFragmentToNeoAssetInfoFragment(token.contract))
        }
    }

    override fun initData() {
        mViewModel.getRecommendList()
    }

    override fun startObserve() {
        // Collection runs while the fragment is at least CREATED and stops when the view lifecycle
        // scope is cancelled.
        mViewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            // A null recommendList means recommendations have not arrived yet, so the adapter is
            // left untouched.
            if (it.recommendList != null) {
                val displayList = withContext(Dispatchers.IO) {
                    mViewModel.db?.neoTokenDao()
                        ?.getDisplayList() ?: arrayListOf()
                }
                // The display list is set before the new data so the bound rows are checked
                // against the current stored tokens.
                adapter.display = displayList as ArrayList<NeoToken>
                adapter.setNewInstance(it.recommendList.toMutableList())
            }
        }.launchIn(viewLifecycleScope)
    }
}
