/*
 * Runs a two-page app search screen. A ViewPager2 shows the search home page at index 0 and the
 * results page at index 1, and the user cannot swipe between them. Pressing search or done on the
 * keyboard with a non-blank searchKey calls getResult. getResult saves the key to history, moves
 * to page 1, and asks the view model to reload history and fetch results. Back and cancel return
 * from results to the home page before they close the activity.
 */
package com.mitetra.app.pages.apps

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityAppSearchBinding
import com.mitetra.app.states.HomeState
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AppSearchActivity : BaseVBActivity<ActivityAppSearchBinding,AppSearchViewModel>() {
    private val searchHomeFragment by lazy { AppSearchHomeFragment() }
    private val searchResultFragment by lazy { AppSearchResultFragment() }
    /**
     * The order of this list sets the page indices (0 is home, 1 is results), and getResult,
     * onBackPressed and the cancel button all rely on it.
     */
    val fragmentList = ArrayList<Fragment>()

    init {
        fragmentList.add(searchHomeFragment)
        fragmentList.add(searchResultFragment)
    }


    override fun initVM() = getViewModel<AppSearchViewModel>()

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView,getColor(R.color.colorBackground))
        binding.viewModel = mViewModel
        initViewPager()
        initListener()
    }

    override fun onBackPressed() {
        // On any page after the first, back moves one page earlier, so from results (1) it returns
        // to home (0); only page 0 finishes.
        if(binding.appSearchPagerVP.currentItem > 0){
            binding.appSearchPagerVP.currentItem = binding.appSearchPagerVP.currentItem - 1
        }else{
            finish()
            super.onBackPressed()
        }
    }

    private fun initViewPager(){
        // With swiping off, the page changes only through getResult, back and cancel.
        binding.appSearchPagerVP.isUserInputEnabled = false
        binding.appSearchPagerVP.adapter = object : FragmentStateAdapter(this){
            // Returns the same fragment instances that init stored, rather than creating new ones
            // for each position.
            override fun createFragment(position: Int): Fragment = fragmentList[position]
            override fun getItemCount(): Int = fragmentList.size
        }
    }

    private fun initListener(){
        binding.appSearchSV.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                    // A null or blank key returns false, so no search runs and the event is
                    // reported as not consumed.
                    if (!mViewModel.searchKey.get().isNullOrBlank()) {
                        getResult()
                        true
                    }else false
                }
                else -> false
            }
        }

        binding.appSearchCancelTV.setOnClickListener {
           // Unlike back, cancel jumps straight to page 0 from any later page and finishes only
           // when already on home.
           if(binding.appSearchPagerVP.currentItem == 0){
               finish()
           }else{
                binding.appSearchPagerVP.currentItem = 0
            }
        }
    }

    /**
     * This is public because the home fragment calls it after copying a tapped history key into
     * searchKey.
     */
    fun getResult(){
        KeyboardUtils.hideSoftInput(this)
        val key = mViewModel.searchKey.get()
        // Only non-blank keys are saved, but the page switch and fetch still run for any key.
        if(!key.isNullOrBlank()){
            HomeState.setSearchHistory(key)
        }
        binding.appSearchPagerVP.currentItem = 1
        // History is reloaded after saving, so the new key is listed when the user returns to
        // home.
        mViewModel.initHistory()
        mViewModel.getResult()
    }

    override fun initData() {

    }

    override fun startObserve() {

    }
}
