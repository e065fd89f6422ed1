/*
 * Shows the apps of one category in a list and sends taps to a browser or to an in-app screen.
 * initData reads the category id from the arguments and asks AppsViewModel for that list.
 * startObserve fills the adapter only with results whose appType equals that id, and initList
 * replaces the adapter data and sets the tap handler.
 */
package com.mitetra.app.fragments

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetra.app.R
import com.mitetra.app.adapters.AppListItemAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentAppListBinding
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.main.AppsViewModel
import com.mitetra.app.pages.governance.GovernanceActivity
import com.mitetra.app.pages.migration.MintMigrationActivity
import com.mitetra.app.pages.migration.NeoMigrationActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils

class AppListFragment : BaseVBFragment<FragmentAppListBinding, AppsViewModel>() {
    /**
     * Category id taken from the arguments; it is 0 when there are no arguments or no "id" key.
     */
    private var typeId = 0

    private val assetAdapter: AppListItemAdapter by lazy {
        AppListItemAdapter()
    }

    override fun initVM(): AppsViewModel = getFragmentViewModel(AppsViewModel::class.java)

    override fun initView() {
        binding.appListRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = assetAdapter
        }
    }

    override fun initData() {
        typeId = arguments?.getInt("id", 0) ?: 0
        mViewModel.getAppList(typeId)
    }

    override fun startObserve() {
        mViewModel.appsState.observe(viewLifecycleOwner) {
            // A result is skipped when its appList is null, or when its appType is for another
            // category, for example appType 3 while typeId is 2.
            if (null != it.appList && it.appType == typeId) {
                initList(it.appList)
            }
        }
    }

    private fun initList(listData: ArrayList<AppItem>) {
        assetAdapter.setNewInstance(listData)
        // The handler is set again each time a matching list arrives.
        assetAdapter.setOnItemClickListener { adapter, _, position ->
            val appItem = adapter.data[position] as AppItem
            // jump_type 1 opens the link in a browser, along with the popup flag and the name.
            // jump_type 2 maps link keys to screens. Any other jump_type, or any unknown link,
            // does nothing.
            if (appItem.jump_type == 1) {
                CommonUtils.goToBrowser(requireContext(), appItem.link,appItem.is_popup, appItem.name)
            } else if (appItem.jump_type == 2) {
                // 跳转客户端页面
                when (appItem.link) {
                    "migrate_all", "migrate" -> {
                        // Migration opens only when the stored wallet type is Neo2. In that case
                        // "migrate" starts NeoMigrationActivity and "migrate_all" starts
                        // MintMigrationActivity. For any other wallet type, a warning toast is
                        // shown instead.
                        if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name) {
                            context?.startActivity(Intent(context, if (appItem.link == "migrate") NeoMigrationActivity::class.java else MintMigrationActivity::class.java))
                        } else {
                            DialogUtils.toastWarning(requireContext(), getString(R.string.tip_switch_to_n3), 1)
                        }
                    }
                    "governance" -> context?.startActivity(Intent(context, GovernanceActivity::class.java))
                }
            }
        }
    }
}
