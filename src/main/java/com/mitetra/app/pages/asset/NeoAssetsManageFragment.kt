/*
 * Lists the wallet's tokens from the activity-scoped NeoAddAssetsViewModel and lets each row
 * either flip its shown flag or open the token's detail page. initData asks the view model for the
 * watched list, and startObserve rebuilds the rows from every state that carries one, putting the
 * DAO's display list first. The same observer reapplies the edit flag when an edit or completion
 * state arrives. A toggle writes the database on the IO dispatcher and then redraws only the
 * changed row.
 */
package com.mitetra.app.pages.asset

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.dylanc.longan.viewLifecycleScope
import com.mitetra.app.R
import com.mitetra.app.adapters.AddAssetAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.database.NeoToken
import com.mitetra.app.databinding.FragmentNeoAssetsManageBinding
import com.mitetra.app.utils.safeNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 资产管理: the wallet's shown tokens, then its hidden (watched) ones. In edit mode, which the
 * activity's title bar switches, each row toggles between shown and hidden.
 */
class NeoAssetsManageFragment :
    BaseVBFragment<FragmentNeoAssetsManageBinding, NeoAddAssetsViewModel>() {

    private val adapter by lazy { AddAssetAdapter(1) }

    override fun initVM() = getActivityViewModel(NeoAddAssetsViewModel::class.java)

    override fun initView() {
        binding.rv.adapter = adapter
        adapter.addChildClickViewIds(R.id.addAssetTypeIV)
        adapter.setOnItemChildClickListener { adp, _, position ->
            val token = adp.data[position] as NeoToken
            lifecycleScope.launch {
                // The activity's result is marked OK on any toggle, so whatever started the
                // activity is told that something changed.
                requireActivity().setResult(Activity.RESULT_OK)
                // The flag is flipped on the adapter's own item object, so the same instance is
                // written to the database and shown by the later row redraw.
                token.isShow = !token.isShow
                // The DAO has no update, so the row is written again with the new flag.
                withContext(Dispatchers.IO) {
                    // With a null db nothing is written, but the row still redraws with the
                    // flipped flag.
                    mViewModel.db?.neoTokenDao()?.apply {
                        removeWatch(contract = token.contract)
                        insert(token)
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }
        adapter.setOnItemClickListener { adp, view, position ->
            view.findNavController().safeNavigate(
                NeoAssetsManageFragmentDirections.actionNeoAssetsManageFragmentToNeoAssetInfoFragment(
                    (adp.data[position] as NeoToken).contract
                )
            )
        }
    }

    override fun initData() {
        mViewModel.getWatchedList()
    }

    override fun startObserve() {
        mViewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            // A state without watchedList, such as a bare edit toggle, leaves the rows as they
            // are.
            if (it.watchedList != null) {
                val displayList = withContext(Dispatchers.IO) {
                    mViewModel.db?.neoTokenDao()?.getDisplayList() ?: listOf()
                }
                // Displayed tokens come first and watched ones after; for example, 2 shown and 3
                // watched give 5 rows, with the shown ones at positions 0 and 1.
                adapter.setNewInstance((displayList + it.watchedList).toMutableList())
            }
            // Both entering edit mode and completing it redraw every row. A completion state whose
            // isEdit is null or false turns edit mode off.
            if (it.isEdit == true || it.isComplete == true) {
                adapter.isEdit = it.isEdit == true
                adapter.notifyDataSetChanged()
            }
        }.launchIn(viewLifecycleScope)
    }
}
