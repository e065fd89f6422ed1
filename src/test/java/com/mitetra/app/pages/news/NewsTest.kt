package com.mitetra.app.pages.news

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitetra.app.R
import com.mitetra.app.models.NewItem
import com.mitetra.app.pages.main.NewsFragment
import com.mitetra.app.pages.main.NewsListFragment
import com.mitetra.app.pages.waitUntil
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.wxapi.WXEntryActivity
import com.mitetra.standin.StandIns
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns.start()
    }

    @After
    fun tearDown() = standIns.stop()

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun tabsFollowTheLocale() {
        SharedPrefUtils.setLocale(Locale.SIMPLIFIED_CHINESE)
        val zh = host(NewsFragment())
        assertEquals(listOf(0, 1), zh.fragmentList.map { it.arguments!!.getInt("newType") })
        assertEquals(listOf(app.getString(R.string.news_news_text), app.getString(R.string.news_community_text)), zh.titleList)
        for (locale in listOf(Locale.ENGLISH, Locale.KOREA)) {
            SharedPrefUtils.setLocale(locale)
            val other = host(NewsFragment())
            assertEquals(listOf(2, 3), other.fragmentList.map { it.arguments!!.getInt("newType") })
            assertEquals(app.getString(R.string.news_twitter_text), other.binding.newsTL.getTabAt(1)!!.text)
        }
    }

    @Test
    fun feedLoadsPagesToItsEndAndRefreshStartsOver() {
        SharedPrefUtils.setLocale(Locale.ENGLISH)
        val list = host(NewsFragment()).fragmentList[0] as NewsListFragment
        waitUntil("the pager's first tab") { list.isResumed }
        val srl = list.binding.smartListPagerSRL
        val rows = list.binding.smartRV.adapter as BaseQuickAdapter<*, *>
        fun ids() = rows.data.map { (it as NewItem).id }
        waitUntil("first page") { rows.data.isNotEmpty() }
        assertEquals(listOf(5102L, 5097L, 5090L), ids())
        // autoLoadMore() is cancelled under Robolectric, so the listeners are handed the layout as it would do
        fun <L> listener(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(srl) as L
        val noMoreData = SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }
        listener<OnLoadMoreListener>("mLoadMoreListener").onLoadMore(srl)
        waitUntil("paging ends") { noMoreData.getBoolean(srl) }
        assertEquals(listOf(5102L, 5097L, 5090L), ids())
        listener<OnRefreshListener>("mRefreshListener").onRefresh(srl)
        assertFalse(noMoreData.getBoolean(srl))
        rows.setNewInstance(null) // so the rows seen next are the refresh's answer
        waitUntil("refreshed first page") { rows.data.isNotEmpty() }
        assertEquals(listOf(5102L, 5097L, 5090L), ids())
    }

    @Test
    fun weChatsAnswerIsToldAndItsEntryCloses() {
        for ((code, text) in listOf(BaseResp.ErrCode.ERR_OK to R.string.toast_sharing_success,
                BaseResp.ErrCode.ERR_USER_CANCEL to R.string.toast_sharing_cancel, BaseResp.ErrCode.ERR_SENT_FAILED to R.string.toast_sharing_fail)) {
            val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
            entry.onResp(SendMessageToWX.Resp().apply { errCode = code })
            assertEquals(app.getString(text), toast())
            assertTrue(entry.isFinishing)
        }
    }

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString()
}
