/*
 * Hosts the two message tabs in a ViewPager2 tied to a TabLayout, and shares one
 * MessageCenterViewModel with the tab fragments. The title bar's end text marks every message of
 * the visible tab as read. startObserve shows or hides each tab's red dot from the unread counts,
 * which initData fetches and each successful read fetches again.
 */
package com.mitetra.app.pages.messages

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.dylanc.longan.withArguments
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityMessageCenterBinding
import com.mitetra.app.databinding.BlockMessageTabBinding
import com.mitetra.app.pages.main.MainActivity

/**
 * The message centre: tab 0 lists transaction messages, tab 1 system messages. Extras: "type"
 * opens that tab; "isRoot" (set when the centre is opened straight after login) makes going back
 * open the main page, since nothing lies below.
 */
class MessageCenterActivity : BaseVBActivity<ActivityMessageCenterBinding, MessageCenterViewModel>() {

    private val fragmentList = arrayListOf<Fragment>()
    /**
     * String resources listed in page order: index i titles page i, so this list and fragmentList
     * must stay aligned.
     */
    private val tabList = arrayListOf(R.string.message_tab_transaction, R.string.message_tab_system)

    override fun initVM(): MessageCenterViewModel = getActivityViewModel(MessageCenterViewModel::class.java)

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))
        binding.titleBar.setTitle(getString(R.string.message_center_title))
        binding.titleBar.setEndText(getString(R.string.message_read_all))
        binding.titleBar.setEndTVListener {
            // The current page index doubles as the message type, since page 0 is transactions and
            // page 1 is system; a null id marks every message of that type.
            mViewModel.readMessage(null, binding.messageCenterPagerVP.currentItem)
        }
        binding.titleBar.setBack { onBackPressed() }
        initViewPager()
    }

    override fun initData() {
        mViewModel.getUnReadCount()
    }

    override fun startObserve() {
        // Emissions that carry only list data leave both counts null, so each dot keeps its state
        // until a count emission arrives.
        mViewModel.getUiState().observe(this) { uiState ->
            uiState.transactionUnread?.let { redDot(0)?.visibility = if (it > 0) View.VISIBLE else View.GONE }
            uiState.systemUnread?.let { redDot(1)?.visibility = if (it > 0) View.VISIBLE else View.GONE }
        }
    }

    private fun initViewPager() {
        // Each fragment's type argument equals its page index, which is also the type the view
        // model uses.
        fragmentList.add(MessageCenterFragment().withArguments("type" to 0))
        fragmentList.add(MessageCenterFragment().withArguments("type" to 1))
        // A limit of 1 keeps the neighbouring page created, so the second tab's fragment exists
        // without the user swiping to it.
        binding.messageCenterPagerVP.offscreenPageLimit = 1
        binding.messageCenterPagerVP.adapter = object : FragmentStateAdapter(this@MessageCenterActivity) {
            override fun getItemCount(): Int = fragmentList.size
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        TabLayoutMediator(binding.messageCenterTab, binding.messageCenterPagerVP) { tab, position ->
            val tabView = BlockMessageTabBinding.inflate(layoutInflater)
            tabView.tabTitleTV.text = getString(tabList[position])
            // The custom view holds the title and the red dot that redDot later looks up.
            tab.customView = tabView.root
        }.attach()
        // Without the extra, page 0 (transactions) opens; false jumps to the page without the
        // swipe animation.
        binding.messageCenterPagerVP.setCurrentItem(intent.getIntExtra("type", 0), false)
    }

    /**
     * Returns null when the tab or its custom view is not there yet, and the observer then skips
     * it.
     */
    private fun redDot(position: Int): View? =
        binding.messageCenterTab.getTabAt(position)?.customView?.findViewById(R.id.tabRedIV)

    override fun onBackPressed() {
        if (intent.getBooleanExtra("isRoot", false)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else super.onBackPressed()
    }
}
