package com.mitetra.app.pages.news

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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

    private fun feed(type: Int): Pair<NewsListFragment, RecyclerView> {
        val fragment = host(NewsListFragment().apply { arguments = Bundle().apply { putInt("newType", type) } })
        val rv = fragment.binding.smartRV
        // the skeleton stands in for the list until the first page has come
        waitUntil("feed $type") { ((rv.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return fragment to rv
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
    fun feedPagesUntilAnEmptyPageThenRefreshStartsOver() {
        val (fragment, rv) = feed(2)
        val srl = fragment.binding.smartListPagerSRL
        var pages = 0
        while (srl.autoLoadMore()) {
            waitUntil("page") { !srl.state.isFooter }
            assertTrue(++pages < 50)
        }
        val all = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as NewItem).id }
        assertEquals(all.distinct(), all)
        assertFalse(srl.autoLoadMore())
        assertTrue(srl.autoRefresh())
        waitUntil("refresh") { !srl.state.isHeader }
        assertTrue(srl.autoLoadMore())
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
