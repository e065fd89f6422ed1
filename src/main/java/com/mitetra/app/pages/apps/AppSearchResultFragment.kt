/*
 * Shows app search results in a pull-to-refresh list, reading them from the view model owned by
 * the host activity. initView wires the RecyclerView and its listeners, initData starts the first
 * fetch, and startObserve reacts to each (list, error code) pair the view model posts. If the
 * result list is empty and the search key passes a URL check, a tappable link lets the user open
 * the key in a browser. Tapping an item either opens its link or starts MintMigrationActivity,
 * depending on its jump type and the stored wallet type.
 */
package com.mitetra.app.pages.apps

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetra.app.R
import com.mitetra.app.adapters.AppListItemAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentAppSearchResultBinding
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.migration.MintMigrationActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils

class AppSearchResultFragment :  BaseVBFragment<FragmentAppSearchResultBinding, AppSearchViewModel>() {

    private val resultAdapter: AppListItemAdapter by lazy {
        AppListItemAdapter()
    }

    override fun initVM(): AppSearchViewModel {
        // The view model is scoped to the host activity, so this fragment reads the same searchKey
        // and result LiveData as any other part of that activity that obtains it.
        return getActivityViewModel(AppSearchViewModel::class.java)
    }

    override fun initView() {
        binding.appSearchResultRV.layoutManager = LinearLayoutManager(binding.appSearchResultRV.context)
        binding.appSearchResultRV.adapter = resultAdapter

        initListener()
    }

    override fun initData() {
        mViewModel.getResult()
    }

    override fun startObserve() {
        mViewModel.searchResultList.observe(viewLifecycleOwner) {
            // A non-null second element is an error code. The adapter keeps its old rows, and the
            // refresh is marked as failed.
            if (it.second != null) {
                DialogUtils.error(context, it.second!!)
                binding.appSearchResultSRL.finishRefresh(false)
            } else {
                // A null list with no error skips the empty branch, so the RecyclerView stays
                // visible rather than the empty tip.
                val list = it.first
                resultAdapter.setNewInstance(list)

                // show empty tip view when list is empty
                if (list != null && list.isEmpty()) {
                    binding.appSearchResultRV.visibility = View.GONE
                    binding.appSearchResultEmptyTV.visibility = View.VISIBLE

                    // if search key is valid url, show a link to open it
                    if (CommonUtils.checkUrl(mViewModel.searchKey.get() ?: "")) {
                        binding.appSearchLinkTV.visibility = View.VISIBLE
                        binding.appSearchLinkTV.text = mViewModel.searchKey.get()
                        binding.appSearchResultHeadTV.text = getString(R.string.application_search_url_text)
                    } else {
                        binding.appSearchLinkTV.visibility = View.GONE
                        binding.appSearchResultHeadTV.text = getString(R.string.application_search_result_text)
                    }
                } else {
                    binding.appSearchResultRV.visibility = View.VISIBLE
                    binding.appSearchResultEmptyTV.visibility = View.GONE
                    binding.appSearchLinkTV.visibility = View.GONE
                    binding.appSearchResultHeadTV.text = getString(R.string.application_search_result_text)
                }
                // The refresh is reported as successful whether the list is empty or not.
                binding.appSearchResultSRL.finishRefresh(true)
            }
        }
    }

    private fun initListener() {
        binding.appSearchResultSRL.setOnRefreshListener {
            // A user pull passes force = true, unlike the default call in initData.
            mViewModel.getResult(true)
        }
        binding.appSearchLinkTV.setOnClickListener {
            var url = mViewModel.searchKey.get() ?: ""
            if (!url.startsWith("http")) {
                url = "https://$url"
            }
            CommonUtils.goToBrowser(requireContext(), url, 1)
        }
        resultAdapter.setOnItemClickListener { adapter, view, position ->
            val appItem = adapter.data[position] as AppItem
            // Jump type 1 opens the item's link with its popup flag and name. Type 2 acts only
            // when the link is "migrate_all", and any other combination does nothing.
            if (appItem.jump_type == 1) {
                CommonUtils.goToBrowser(requireContext(), appItem.link, appItem.is_popup, appItem.name)
            } else if (appItem.jump_type == 2 && appItem.link == "migrate_all") {
                // The stored wallet type is compared by enum name, so migration opens only when it
                // equals Neo2.
                if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name) {
                    context?.startActivity(Intent(context, MintMigrationActivity::class.java))
                } else {
                    DialogUtils.toastWarning(requireContext(), getString(R.string.tip_switch_to_n3), 1)
                }
            }
        }
    }
}
