/*
 * Shows a two-tab news screen whose tabs depend on the saved locale. Simplified Chinese gets the
 * news and community lists; any other locale gets the featured and twitter lists. initView fills
 * fragmentList and titleList in matching order, then initViewPager sets up a ViewPager2 adapter
 * and a TabLayoutMediator that both read those lists by position.
 */
package com.mitetra.app.pages.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseBindingFragment
import com.mitetra.app.databinding.FragmentNewsBinding
import com.mitetra.app.utils.SharedPrefUtils
import java.util.Locale

/**
 * @Description 新闻
 */
class NewsFragment : BaseBindingFragment<FragmentNewsBinding>() {

    val fragmentList = ArrayList<Fragment>() //fragment列表

    var titleList = ArrayList<String>() //tab名称列表

    /**
     * Each lazy list fragment carries its own "newType" number (0 to 3). Only two of the four are
     * created in one initView call, because the if/else picks one pair.
     */
    private val newsFragment: NewsListFragment by lazy {
        NewsListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("newType", 0)
            arguments = bundle
        }
    }

    private val communityFragment: NewsListFragment by lazy {
        NewsListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("newType", 1)
            arguments = bundle
        }
    }

    private val featuredFragment: NewsListFragment by lazy {
        NewsListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("newType", 2)
            arguments = bundle
        }
    }

    private val twitterFragment: NewsListFragment by lazy {
        NewsListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("newType", 3)
            arguments = bundle
        }
    }

    override fun initView() {
        // Locale equality compares every field, so other Chinese variants take the else branch.
        if (SharedPrefUtils.getLocale() == Locale.SIMPLIFIED_CHINESE) {
            fragmentList.add(newsFragment)
            fragmentList.add(communityFragment)
            // titleList is replaced while fragmentList is appended to, so index i of each list
            // must describe the same tab.
            titleList = arrayListOf(BaseApplication.CONTEXT.getString(R.string.news_news_text), BaseApplication.CONTEXT.getString(R.string.news_community_text))
        } else {
            fragmentList.add(featuredFragment)
            fragmentList.add(twitterFragment)
            titleList = arrayListOf(BaseApplication.CONTEXT.getString(R.string.news_featured_text), BaseApplication.CONTEXT.getString(R.string.news_twitter_text))

        }
        initViewPager()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        binding.newsVP.offscreenPageLimit = 1
        binding.newsVP.adapter = object :
            FragmentStateAdapter(this@NewsFragment) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                // The count comes from titleList, so it must equal fragmentList's size or
                // createFragment would read past the end.
                return titleList.size
            }
        }
        TabLayoutMediator(binding.newsTL, binding.newsVP) { tab, position -> tab.text = titleList[position] }.attach()
    }

}
