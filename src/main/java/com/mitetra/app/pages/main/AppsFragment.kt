/*
 * Shows the apps page: a banner carousel, a recommended-apps list and one tabbed, paged list per
 * app type, all filled from the appsState emitted by the view model. initData asks the view model
 * to load, and each emission may carry a refresh result, banners, recommendations or types, each
 * handled only when non-null. Pull-to-refresh asks for a reload with the selected page index, and
 * the title bar's end icon opens the search screen. Banners are built once, and afterwards the
 * adapter is only refilled when the list differs from the one stored in the view model.
 */
package com.mitetra.app.pages.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetra.app.adapters.AppsRecommendAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentAppsBinding
import com.mitetra.app.fragments.AppListFragment
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.AppType
import com.mitetra.app.models.Banner
import com.mitetra.app.pages.apps.AppSearchActivity
import com.mitetra.app.R
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ImageUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import androidx.viewpager2.adapter.FragmentStateAdapter

class AppsFragment : BaseVBFragment<FragmentAppsBinding, AppsViewModel>() {
    private lateinit var recommendAdapter: AppsRecommendAdapter
    /**
     * Replaced with a new list on each initAppsView call, and the pager adapter reads this field
     * by position.
     */
    var fragmentList = arrayListOf<Fragment>()

    /**
     * Tab titles, appended in the same order as the pages, so tab i shows entry i.
     */
    private var typeTabTitle = arrayListOf<String>()
    private var appsTypeData = arrayListOf<AppType>()


    override fun initVM(): AppsViewModel {
        return getActivityViewModel(AppsViewModel::class.java)
    }

    override fun initView() {
        binding.titleBar.getBackIV().visibility = View.GONE
        initListener()
    }

    override fun initData() {
        mViewModel.initApps()
    }

    override fun startObserve() {
        mViewModel.appsState.observe(viewLifecycleOwner) {
            // A null isSuccess means the emission carries no refresh result; otherwise
            // finishRefresh ends the spinner with true or false.
            if (it.isSuccess != null) {
                binding.refreshLayout.finishRefresh(it.isSuccess!!)
            }

            if (it.banners != null) {
                initBanners(it.banners!!)
            }

            if (it.appsRecommend != null) {
                initRecommend(it.appsRecommend!!)
            }

            if (it.appTypes != null) {
                initAppsView(it.appTypes!!)
                // Stored after the views are built; inside initAppsView the parameter of the same
                // name shadows this field.
                appsTypeData = it.appTypes!!
            }
        }
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Passes true and the pager's current page index to initApps.
            mViewModel.initApps(true, binding.appsVP.currentItem)
        }

        binding.titleBar.setEndIVListener {
            startActivity(Intent(context, AppSearchActivity::class.java))
        }

    }

    private fun initBanners(banners: ArrayList<Banner>) {
        if (binding.appsBanners.adapter != null) {
            // Kotlin's != calls equals, and ArrayList compares element by element, so an equal
            // list with the same content skips the rebind.
            if (mViewModel.bannersData != banners) {
                binding.appsBanners.adapter.setDatas(banners)
                binding.appsBanners.adapter.notifyDataSetChanged()
                mViewModel.bannersData = banners
            }
        } else {
            // First emission: ties the banner to the view's lifecycle and builds an image adapter
            // over this first list.
            binding.appsBanners.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(object :
                BannerImageAdapter<Banner>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Banner,
                    position: Int,
                    size: Int
                ) {
                    requireContext().let {
                        ImageUtils.set(
                            it,
                            holder.imageView,
                            data.img,
                            16,
                            true,
                            placeholder = R.drawable.shape_radius8_gray_f2_150h,
                            error = R.drawable.shape_radius8_gray_f2_150h
                        )
                    }
                }
            })
                .setBannerGalleryEffect(21, 16, 0.8f)
                .setIndicator(binding.indicator, false)
                .start()

            // The click listener reads the clicked item from the adapter's current data, so lists
            // passed in later are used as well.
            binding.appsBanners.setOnBannerListener { data, _ ->
                val link = (data as Banner).link
                // Only links that pass checkUrl open in the browser; any other click is ignored.
                if (CommonUtils.checkUrl(link)) {
                    CommonUtils.goToBrowser(requireContext(), link)
                }

            }
            // Recorded so that later emissions are compared against this list.
            mViewModel.bannersData = banners
        }

    }

    private fun initAppsView(appsTypeData: ArrayList<AppType>) {
        // Fresh list each call, so the adapter created below pages the latest types.
        fragmentList = arrayListOf()
        appsTypeData.forEach {
            typeTabTitle.add(it.name)
            fragmentList.add(
                AppListFragment().apply {
                    val args = Bundle()
                    // Each list page gets its type's id under the key "id".
                    args.putInt("id", it.id)
                    arguments = args
                }

            )
        }
        binding.appsVP.apply {
            // Keeps up to two pages on each side of the current one alive.
            offscreenPageLimit = 2
            // Built on this fragment, so the pages are its child fragments.
            adapter = object : FragmentStateAdapter(this@AppsFragment) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }

            // The tab count follows the adapter's item count; tab i is labelled typeTabTitle[i].
            TabLayoutMediator(binding.appsTypeTL, this) { tab, i ->
                tab.text = typeTabTitle[i]
            }.attach()
        }
    }

    private fun initRecommend(listData: ArrayList<AppItem>) {
        // A new adapter is made on every emission, starting empty and filled at the end.
        recommendAdapter = AppsRecommendAdapter(arrayListOf())
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        val gridLayoutManager = GridLayoutManager(context, 2)
        // Up to 10 items wrap in a flexbox, more scroll horizontally in a two-row grid
        binding.appsRecommendRV.apply {
            // For example, 10 items use the flexbox and 11 use the grid.
            layoutManager = if (listData.size <= 10) flexboxLayoutManager else gridLayoutManager
            adapter = recommendAdapter
        }
        flexboxLayoutManager.apply {
            flexWrap = FlexWrap.WRAP
        }

        gridLayoutManager.apply {
            // A horizontal grid with span count 2 lays items out in two rows that scroll sideways,
            // each item taking one span.
            orientation = GridLayoutManager.HORIZONTAL
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }
        // The data is filled only after both layout managers are configured.
        recommendAdapter.set(listData)

    }
}
