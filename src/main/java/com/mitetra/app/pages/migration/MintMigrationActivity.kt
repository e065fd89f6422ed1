/*
 * Hosts a two-tab pager for migration and minting, using a MigrationViewModel obtained through
 * getActivityViewModel and bound to the layout. The pager and its tabs are driven by two lists
 * matched by index. initData asks the view model for rate data and the migration asset list.
 * startObserve reloads account assets whenever the shared wallet refresh state emits. The header
 * icon opens the migration record screen.
 */
package com.mitetra.app.pages.migration

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityMintMigrationBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MintMigrationActivity : BaseVBActivity<ActivityMintMigrationBinding, MigrationViewModel>() {

    /**
     * Matched by index with fragmentList: position 0 gets the migration label and
     * MigrationFragment, and position 1 gets neo_mint and MintFragment. Both lists must keep the
     * same length, or the tab lookup goes out of range.
     */
    private val tabList = arrayListOf(R.string.migration, R.string.neo_mint)
    private val fragmentList: ArrayList<Fragment> = arrayListOf(MigrationFragment(), MintFragment())

    override fun initVM(): MigrationViewModel {
        return getActivityViewModel(MigrationViewModel::class.java)
    }

    override fun initData() {
        mViewModel.getRateData()
        mViewModel.getMigrationAssetsList()
    }

    override fun initView() {

        binding.setViewModel(mViewModel)
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorLineDialog))
        binding.titleBar.setTitle(getString(R.string.migration))

        initViewPager()
        initListener()
    }

    private fun initListener() {
        binding.headIV.setOnClickListener {
            startActivity(Intent(this, MigrationRecordActivity::class.java))
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instance built with the activity, not a new fragment per call.
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // attach() creates one tab for each adapter item and runs this lambda with that item's
        // position to set its label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabList[position])
        }.attach()
    }

    override fun startObserve() {
        // The emitted value is ignored, so any emission triggers a reload. Collection stops when
        // the lifecycle drops below STARTED and restarts when it returns to STARTED.
        sharedViewModel.walletRefreshState.flowWithLifecycle(lifecycle).onEach {
            mViewModel.getAccountAssetList()
        }.launchIn(lifecycleScope)
    }
}
