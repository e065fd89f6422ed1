/*
 * Shows one news list whose kind comes from the "newType" argument: 0 is the recommend feed, 1 and
 * 2 share the announcement adapter, 3 is the Twitter feed, and any other value falls back to
 * recommend. initView stores that kind, wires the refresh and click listeners, and binds the
 * matching adapter under a loading skeleton. initData asks the view model for the first page, and
 * startObserve sends each uiState to the same adapter, either replacing or appending. The type
 * field is the one piece of state every method reads, so all its when branches must agree on which
 * adapter each value uses.
 */
package com.mitetra.app.pages.main

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.drawlongpicturedemo.util.DrawLongPictureUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.mitetra.app.R
import com.mitetra.app.adapters.NewsAnnouncementAdapter
import com.mitetra.app.adapters.NewsRecommendAdapter
import com.mitetra.app.adapters.NewsTwitterAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentNewsListBinding
import com.mitetra.app.models.NewItem
import com.mitetra.app.pages.news.NewsAnnDetailActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils

class NewsListFragment : BaseVBFragment<FragmentNewsListBinding, NewsListViewModel>() {
    /**
     * Set only in initView from the arguments. It also decides what a tap on an announcement does:
     * 2 opens the item's URL and 1 opens the detail screen.
     */
    private var type: Int = 0

    /**
     * initView sets animationEnable on all three adapters, so each one is created even though only
     * one is shown.
     */
    private val recommendAdapter by lazy { NewsRecommendAdapter() }
    private val announcementAdapter by lazy { NewsAnnouncementAdapter() }
    private val twitterAdapter by lazy { NewsTwitterAdapter() }
    private val mLayoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Stays null until initView binds it, and is hidden after the first successful non-load-more
     * state.
     */
    private var skeleton: SkeletonScreen? = null

    override fun initVM(): NewsListViewModel = getFragmentViewModel(NewsListViewModel::class.java)

    override fun initView() {
        // Missing arguments or a missing key give 0, which is the recommend list.
        type = arguments?.getInt("newType") ?: 0

        initListener()

        binding.smartRV.run {
            layoutManager = mLayoutManager
            adapter = when (type) {
                0 -> recommendAdapter
                1 -> announcementAdapter
                2 -> announcementAdapter
                3 -> twitterAdapter
                else -> recommendAdapter
            }
        }
        // This repeats the adapter choice made above, so the skeleton wraps the same adapter the
        // list uses. Both when blocks must change together.
        skeleton =
            Skeleton.bind(binding.smartRV).adapter(
                when (type) {
                    0 -> recommendAdapter
                    1 -> announcementAdapter
                    2 -> announcementAdapter
                    3 -> twitterAdapter
                    else -> recommendAdapter
                }
            ).color(R.color.colorWhite).duration(1800).load(R.layout.skeleton_news_1).show()

        recommendAdapter.animationEnable = true
        announcementAdapter.animationEnable = true
        twitterAdapter.animationEnable = true
    }

    override fun initData() {
        // No lastId is passed here, so this is the initial page request.
        mViewModel.getNewsList(type)
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) {
            // On a failed refresh or first load the old items are kept and only the header is
            // finished with false.
            if (!it.isLoadMore) {
                if (it.isSuccess) {
                    when (type) {
                        0 -> {
                            recommendAdapter.setNewInstance(it.newsList)
                        }
                        1 -> {
                            announcementAdapter.setNewInstance(it.newsList)
                        }
                        2 -> {
                            announcementAdapter.setNewInstance(it.newsList)
                        }
                        3 -> {
                            twitterAdapter.setNewInstance(it.newsList)
                        }
                    }
                    // Only a success hides the skeleton, so after a failed first load it stays
                    // visible until a later refresh succeeds.
                    hideSkeleton()
                }
                binding.smartListPagerSRL.finishRefresh(it.isSuccess)
            } else {
                // Whatever list arrives is appended, and the outcome of the request is not checked
                // before appending.
                when (type) {
                    0 -> {
                        recommendAdapter.addData(it.newsList)
                    }
                    1 -> {
                        announcementAdapter.addData(it.newsList)
                    }
                    2 -> {
                        announcementAdapter.addData(it.newsList)
                    }
                    3 -> {
                        twitterAdapter.addData(it.newsList)
                    }
                }
                // For example, a successful page with 0 items marks the footer as having no more
                // data. A failed page, or one with items, just ends the load-more state with
                // isSuccess.
                if (it.newsList.size == 0 && it.isSuccess) binding.smartListPagerSRL.finishLoadMoreWithNoMoreData() else
                    binding.smartListPagerSRL.finishLoadMore(it.isSuccess)
            }
        }
    }

    private fun initListener() {
        //下拉
        binding.smartListPagerSRL.setOnRefreshListener {
            // force = true asks for a fresh first page. resetNoMoreData lets load-more work again
            // after an earlier page marked the end.
            mViewModel.getNewsList(type, force = true)
            binding.smartListPagerSRL.resetNoMoreData()
        }

        //上拉
        binding.smartListPagerSRL.setOnLoadMoreListener {
            // The id of the last shown item is the paging cursor. last() throws on an empty list,
            // and runCatching turns that into 0L, so an empty list asks with 0.
            val lastId = when (type) {
                0 -> {
                    runCatching {
                        recommendAdapter.data.last().id
                    }.getOrElse { 0L }
                }
                1 -> {
                    runCatching {
                        announcementAdapter.data.last().id
                    }.getOrElse { 0L }
                }
                2 -> {
                    runCatching {
                        announcementAdapter.data.last().id
                    }.getOrElse { 0L }
                }
                3 -> {
                    runCatching {
                        twitterAdapter.data.last().id
                    }.getOrElse { 0L }
                }
                else -> 0L
            }
            mViewModel.getNewsList(type, lastId)
        }

        // One listener serves both announcement kinds and branches on type. Types 0 and 3 never
        // reach it because they use other adapters.
        announcementAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as NewItem
            if (type == 2) {
                // An item whose URL fails checkUrl does nothing when tapped.
                if (CommonUtils.checkUrl(item.url)) {
                    context?.let { CommonUtils.goToBrowser(it, item.url) }
                }
            } else if (type == 1) {
                val options = ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.slide_enter_this,
                    R.anim.slide_enter_that
                ).toBundle()
                val intent =
                    Intent(
                        context, NewsAnnDetailActivity::class.java
                    )
                // The detail screen gets only the item id, under the extra key "id".
                intent.putExtra("id", item.id)
                startActivity(intent, options)
            }
        }

        initRecommendClick()
        initTwitterClick()
    }

    private fun initRecommendClick() {
        // Only these two child views in each recommend row send child clicks to the listener
        // below.
        recommendAdapter.addChildClickViewIds(
            R.id.adapterRecommendContentTV,
            R.id.adapterRecommendShareTV
        )
        recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as NewItem
            when (view.id) {
                R.id.adapterRecommendContentTV -> {
                    // The value -1 becomes 1 (expanded), and after that it flips 1→0→1 with
                    // (n+1)%2. The value 0 shows 4 lines and anything else shows up to 1000 lines.
                    item.isExpansion = if (item.isExpansion != -1) (item.isExpansion + 1) % 2 else 1
                    if (item.isExpansion == 0) (view as TextView).maxLines = 4 else (view as TextView).maxLines =
                        1000
                }
                R.id.adapterRecommendShareTV -> {
                    // img is captured by both the success callback and the dismiss listener. It
                    // stays null if drawing fails.
                    var img: Bitmap? = null

                    // Without a context both loader and mDraw are null, so every later safe call
                    // does nothing.
                    val loader = context?.let { DialogUtils.loader(childFragmentManager) }
                    val mDraw = context?.let { DrawLongPictureUtil(it) }
                    mDraw?.setListener(object : DrawLongPictureUtil.Listener {
                        // Both arrive on the drawing's worker thread and are handed to the main
                        // thread, where the loader has been shown by then.
                        override fun onSuccess(bmp: Bitmap) {
                            CommonUtils.log("success")
                            activity?.runOnUiThread {
                                img = bmp
                                loader?.dismiss()
                            }
                        }
                        override fun onFail() {
                            CommonUtils.log("fail")
                            activity?.runOnUiThread { loader?.dismiss() }
                        }
                    })
                    // Sharing starts when the loader closes, and both callbacks close it.
                    // onSuccess assigns img before dismissing, so shareImg gets the bitmap then,
                    // and gets null after a failure.
                    loader?.setOnDismissListener {
                        context?.let { ctx ->
                            DialogUtils.shareImg(
                                ctx, item.title, img
                            )
                        }
                    }
                    // Data has to be set before startDraw so the drawing has an item to render.
                    mDraw?.setData(item)
                    mDraw?.startDraw()
                }
            }
        }
    }

    private fun initTwitterClick() {
        twitterAdapter.addChildClickViewIds(
            R.id.newsTwitterAttachUrlTV,
            R.id.newsTwitterAttachIV
        )
        twitterAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as NewItem
            when (view.id) {
                R.id.newsTwitterAttachIV -> {
                    // Only attachments of type "img" open the viewer. It gets a one-image list
                    // opened at index 0.
                    if (item.additional.type == "img")
                        context?.let {
                            DialogUtils.imageBrowse(
                                it,
                                childFragmentManager,
                                arrayListOf(item.additional.src),
                                0,
                                arrayListOf(item.additional.src)
                            )
                        }
                }
                R.id.newsTwitterAttachUrlTV -> {
                    // Unlike the announcement link, this URL is opened without a checkUrl test.
                    context?.let { CommonUtils.goToBrowser(it, item.additional.src) }
                }
            }
        }
    }

    private fun hideSkeleton() {
        // The no-argument Handler posts to the current thread's looper. Here that is the observer
        // callback's thread, and the delay keeps the skeleton up for 1000 ms after data arrives.
        Handler().postDelayed(Runnable {
            skeleton?.hide()
        }, 1000)
    }
}
