/*
 * Hosts the token-adding screens in one navigation host and keeps the shared title bar in step
 * with whichever screen is showing. The asset type from the launching intent goes into the view
 * model, defaulting to 0 when absent. The back button steps up the navigation stack and closes the
 * activity once nothing is left. The end icon either opens asset management or puts that screen
 * into edit mode, the end text ends editing, and a destination listener resets the title and end
 * icon on every screen change.
 */
package com.mitetra.app.pages.asset

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.BarUtils
import com.dylanc.longan.intentExtras
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityNeoAddAssetsBinding
import com.mitetra.app.utils.safeNavigate

/**
 * 添加代币的 Activity
 */
class NeoAddAssetsActivity :
    BaseVBActivity<ActivityNeoAddAssetsBinding, NeoAddAssetsViewModel>() {

    private val assetType: Int? by intentExtras("assetType")
    /**
     * Assigned in initView before initListener runs, because every listener below reads it.
     */
    private lateinit var navHost: NavHostFragment

    override fun initVM(): NeoAddAssetsViewModel {
        return getActivityViewModel(NeoAddAssetsViewModel::class.java).apply {
            this@apply.assetType = this@NeoAddAssetsActivity.assetType ?: 0
        }
    }

    override fun initView() {
        binding.vm = mViewModel
        navHost =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(com.mitetra.app.R.color.colorBackground))
        initListener()
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    private fun initListener() {
        binding.titleBar.setBack {
            // navigateUp returns false when there is no earlier screen to return to, so the
            // activity closes instead.
            if (!navHost.navController.navigateUp()) {
                finish()
            }
        }
        // What the icon does depends on the current screen: add-token goes to management,
        // management enters edit mode, and any other screen does nothing.
        binding.titleBar.setEndIVListener {
            // 导航到资产管理
            if (navHost.navController.currentDestination?.id == R.id.neoAddAssetsFragment) {
                navHost.navController.safeNavigate(
                    NeoAddAssetsFragmentDirections.actionNeoAddAssetsFragmentToNeoAssetsManageFragment()
                )
            } else if (navHost.navController.currentDestination?.id == R.id.neoAssetsManageFragment) {
                // 设置列表为编辑模式
                mViewModel.edit()
                binding.titleBar.setEndText(getString(R.string.complete))
            }
        }
        // 编辑资产完成事件
        binding.titleBar.setEndTVListener {
            mViewModel.complete()
            // Shows the icon again and hides the text, so the next tap on the icon can start
            // editing again.
            binding.titleBar.endIV.visibility = View.VISIBLE
            binding.titleBar.endTV.visibility = View.GONE
        }

        // Destinations not listed here keep the title and end icon from the previous screen.
        navHost.navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.neoAddAssetsFragment -> {
                    mViewModel.barTitle.set(getString(R.string.home_add_token))
                    binding.titleBar.setEndIcon(R.drawable.ic_add_assets_manage)
                }

                R.id.neoAssetsManageFragment -> {
                    mViewModel.barTitle.set(getString(R.string.home_add_token_assets_management))
                    binding.titleBar.setEndIcon(R.drawable.ic_add_assets_management)
                }

                R.id.neoAssetInfoFragment -> {
                    mViewModel.barTitle.set(getString(R.string.wallet_add_assets_detail))
                    binding.titleBar.setEndIcon(null)
                    // Only the detail screen also clears the end text; the search screen clears
                    // just the icon.
                    binding.titleBar.setEndText(null)
                }

                R.id.neoAssetsSearchFragment -> {
                    mViewModel.barTitle.set(getString(R.string.wallet_add_assets_search))
                    binding.titleBar.setEndIcon(null)
                }
            }
        }
    }
}
