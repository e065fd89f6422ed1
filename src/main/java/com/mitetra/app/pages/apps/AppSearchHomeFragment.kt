/*
 * Shows the search home page: a vertical list of hot apps and a wrapping list of past search keys,
 * both fed by LiveData in the activity-scoped AppSearchViewModel. initView wires the adapters and
 * loads history, and initData requests hot apps. startObserve pushes each update into the adapters
 * and ends the pull-to-refresh. Tapping a history key searches it through the host activity.
 * Tapping a hot app opens a browser link, or for the migrate_all route opens migration only for
 * Neo2 wallets.
 */
package com.mitetra.app.pages.apps

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mitetra.app.R
import com.mitetra.app.adapters.AppListItemAdapter
import com.mitetra.app.adapters.AppSearchHistoryAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentAppSearchHomeBinding
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.SearchHistory
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.migration.MintMigrationActivity
import com.mitetra.app.states.HomeState
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils

class AppSearchHomeFragment : BaseVBFragment<FragmentAppSearchHomeBinding, AppSearchViewModel>() {
    private val hotAdapter by lazy { AppListItemAdapter() }
    private val historyAdapter by lazy { AppSearchHistoryAdapter() }

    /**
     * Scoping to requireActivity() lets this page share searchKey and historyList with the host
     * activity.
     */
    override fun initVM() = ViewModelProvider(requireActivity()).get(AppSearchViewModel::class.java)

    override fun initView() {
        binding.viewModel = mViewModel
        binding.appSearchHomeHotRV.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = hotAdapter
        }

        binding.appSearchHomeHistoryRV.run {
            layoutManager = FlexboxLayoutManager(this.context).also {
                // WRAP lets history entries flow onto new lines instead of staying in one row.
                it.flexWrap = FlexWrap.WRAP
            }
            adapter = historyAdapter
        }

        mViewModel.initHistory()
        initListener()
    }

    override fun initData() {
        mViewModel.getHotApp()
    }

    override fun startObserve() {
        mViewModel.hotApps.observe(viewLifecycleOwner){
            // A non-null second value means an error: the current list is kept and the refresh is
            // marked as failed. Otherwise first replaces the adapter data.
            if(it.second != null){
                DialogUtils.error(context,it.second!!)
                binding.appSearchHomeSRL.finishRefresh(false)
            }else{
                hotAdapter.setNewInstance(it.first)
                binding.appSearchHomeSRL.finishRefresh(true)
            }
        }

        mViewModel.historyList.observe(viewLifecycleOwner){
            historyAdapter.setNewInstance(it)
        }
    }

    private fun initListener(){
        binding.appSearchHomeSRL.setOnRefreshListener {
            mViewModel.initHistory()
            mViewModel.getHotApp(true)
        }

        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SearchHistory
            // The key must be set first because getResult reads it from the view model, and the
            // cast assumes the host is AppSearchActivity.
            mViewModel.searchKey.set(item.key)
            (requireActivity() as AppSearchActivity).getResult()
        }

        binding.appSearchHomeHistoryTrashIV.setOnClickListener {
            // History is reloaded after clearing so the emptied list shows at once.
            HomeState.clearAppSearch(requireContext())
            mViewModel.initHistory()
        }

        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AppItem
            // Only jump_type 1 (browser) and 2 (in-app route) are handled, and for type 2 only the
            // "migrate_all" link acts; every other value does nothing.
            if(item.jump_type == 1){
                CommonUtils.goToBrowser(requireContext(),item.link,item.is_popup,item.name)
            }else if(item.jump_type == 2){
                if(item.link == "migrate_all"){
                    // Wallets that are not Neo2 get a warning toast instead of the migration
                    // screen.
                    if(SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name){
                        // If the fragment is detached, context is null and nothing starts.
                        context?.also {
                            it.startActivity(Intent(it,MintMigrationActivity::class.java))
                        }
                    }else{
                        DialogUtils.toastWarning(requireContext(),getString(R.string.tip_switch_to_n3),1)
                    }
                }
            }
        }
    }
}
