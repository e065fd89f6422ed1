/*
 * Hosts three wallet import methods as swipeable tabs: private key, encrypted key and file. Each
 * fragment receives the wallet type taken from the launching intent. The adapter and the tab
 * mediator both index by position, so fragmentList and tabList must stay the same length and
 * order.
 */
package com.mitetra.app.pages.wallet

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.dylanc.longan.withArguments
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.databinding.ActivityWalletImportBinding
import com.mitetra.app.models.WalletTypeEnum

class WalletImportActivity : BaseBindingActivity<ActivityWalletImportBinding>() {

    /**
     * Filled once in initViewPager; the adapter hands back these same instances by position.
     */
    val fragmentList = arrayListOf<Fragment>()
    private var tabList = arrayListOf(
        R.string.login_import_wallet_private_private_key,
        R.string.login_import_wallet_encrypted_encrypted_key,
        R.string.login_import_wallet_file_file
    )

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))
        initViewPager()
    }

    private fun initViewPager() {
        // A missing extra falls back to Neo2.
        val walletType = intent.getStringExtra("walletType") ?: WalletTypeEnum.Neo2.name
        fragmentList.apply {
            add(WalletImportPrivateKeyFragment().withArguments("walletType" to walletType))
            add(WalletImportEncryptedKeyFragment().withArguments("walletType" to walletType))
            add(WalletImportNep6FileFragment().withArguments("walletType" to walletType))
        }
        // Keeps one page on each side of the current page created, so switching between
        // neighbouring tabs does not rebuild them.
        binding.walletImportPagerVP.offscreenPageLimit = 1
        binding.walletImportPagerVP.adapter = object : FragmentStateAdapter(this@WalletImportActivity) {
            override fun getItemCount(): Int = fragmentList.size
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // Labels each tab with tabList[position]. attach() links tab taps with page swipes and
        // must run after the adapter is set.
        TabLayoutMediator(binding.walletImportTab, binding.walletImportPagerVP) { tab, position ->
            tab.text = BaseApplication.CONTEXT.getString(tabList[position])
        }.apply { attach() }
    }
}
