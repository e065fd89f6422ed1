/*
 * Drives the news page under Robolectric, with StandIns.start() run before each test and stop()
 * after it. Every test hosts a fresh NewsFragment in a bare AppCompatActivity and waits for the
 * tab's NewsListFragment to resume and its adapter to fill. It then inspects rows, spans, started
 * intents, dialogs or the latest toast. The locale stored through SharedPrefUtils decides which
 * feeds the two tabs carry, so it is always set before hosting. Paging and refreshing are driven
 * by calling the SmartRefreshLayout's private listeners, read with refreshLayoutField, the way a
 * pull gesture would.
 */
package com.mitetra.app.pages.news

import android.app.Application
import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenmetro.hmage.Hmager
import com.mitetra.app.R
import com.mitetra.app.models.NewItem
import com.mitetra.app.pages.main.NewsFragment
import com.mitetra.app.pages.main.NewsListFragment
import com.mitetra.app.pages.layOut
import com.mitetra.app.pages.refreshLayoutField
import com.mitetra.app.pages.waitUntil
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.wxapi.WXEntryActivity
import com.mitetra.standin.StandIns
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import java.text.SimpleDateFormat
import java.util.Date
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * Used both for string lookups and for shadowOf(app), which records the intents started
     * anywhere in the app.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Replaced in every setUp, so no test sees another test's instance; tearDown stops it.
     */
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns.start()
    }

    @After
    fun tearDown() = standIns.stop()

    /**
     * setup() takes the activity through create, start and resume. commitNow then adds the
     * fragment synchronously, so its view and child fragments exist when this returns. Each call
     * builds a new activity.
     */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun tabsFollowTheLocale() {
        // The locale is read when the fragment builds its tabs, so it must be stored first.
        // Chinese gives the tab types 0 and 1, with the news and community titles.
        SharedPrefUtils.setLocale(Locale.SIMPLIFIED_CHINESE)
        val zh = host(NewsFragment())
        assertEquals(listOf(0, 1), zh.fragmentList.map { it.arguments!!.getInt("newType") })
        assertEquals(listOf(app.getString(R.string.news_news_text), app.getString(R.string.news_community_text)), zh.titleList)
        // English and Korean both switch the tabs to types 2 and 3, and title the second tab with
        // the twitter string.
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
        // The pager creates its first tab's fragment lazily, so the list's binding is only read
        // once that fragment has resumed.
        waitUntil("the pager's first tab") { list.isResumed }
        val srl = list.binding.smartListPagerSRL
        val rows = list.binding.smartRV.adapter as BaseQuickAdapter<*, *>
        // Local helper that reads the adapter's current rows as NewItem ids, in display order.
        fun ids() = rows.data.map { (it as NewItem).id }
        waitUntil("first page") { rows.data.isNotEmpty() }
        assertEquals(listOf(5102L, 5097L, 5090L), ids())
        (refreshLayoutField(srl, "mLoadMoreListener") as OnLoadMoreListener).onLoadMore(srl)
        // A load-more on this feed brings no further rows: the footer's no-more-data flag turns
        // true and the three ids stay unchanged.
        waitUntil("paging ends") { refreshLayoutField(srl, "mFooterNoMoreData") == true }
        assertEquals(listOf(5102L, 5097L, 5090L), ids())
        (refreshLayoutField(srl, "mRefreshListener") as OnRefreshListener).onRefresh(srl)
        // Refreshing clears the no-more-data flag at once, before any response arrives, so paging
        // can run again afterwards.
        assertFalse(refreshLayoutField(srl, "mFooterNoMoreData") as Boolean)
        rows.setNewInstance(null) // so the rows seen next are the refresh's answer
        waitUntil("refreshed first page") { rows.data.isNotEmpty() }
        // The refresh answers the same first page in the same order, newest id first.
        assertEquals(listOf(5102L, 5097L, 5090L), ids())
    }

    /**
     * Switches the pager without animation, waits for that tab's list to resume and its adapter to
     * hold rows, then forces a layout. Without the layout, findViewHolderForAdapterPosition would
     * return null for the rows the caller reads.
     */
    private fun rowsOf(news: NewsFragment, tab: Int): RecyclerView {
        news.binding.newsVP.setCurrentItem(tab, false)
        val list = news.fragmentList[tab] as NewsListFragment
        waitUntil("tab $tab") { list.isResumed }
        val rv = list.binding.smartRV
        waitUntil("rows") { (rv.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        layOut(rv)
        return rv
    }

    @Test
    fun twitterPostShowsItsHtmlItsAttachmentAndOpensItsImageAndLinks() {
        SharedPrefUtils.setLocale(Locale.ENGLISH)
        val news = host(NewsFragment())
        // In English, tab 1 is the twitter feed of type 3.
        val rv = rowsOf(news, 1)
        val post = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val text = post.findViewById<TextView>(R.id.newsTwitterContentTV).text as Spanned
        // The content is rendered from HTML into a Spanned. Only its first line is compared here,
        // while the next check counts exactly one ImageSpan across the whole text.
        assertEquals("Neo N3 v3.6 is live on MainNet. Node operators, please upgrade.", text.toString().substringBefore("\n"))
        assertEquals(1, text.getSpans(0, text.length, ImageSpan::class.java).size)
        // The first post has an image attachment, so its URL row is hidden. The second post
        // carries a URL attachment and hides its image view instead.
        assertEquals(View.GONE, post.findViewById<View>(R.id.newsTwitterAttachUrlTV).visibility)
        val urlRow = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.newsTwitterAttachUrlTV)
        assertEquals("https://flamingo.example/pools", urlRow.text.toString())
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.newsTwitterAttachIV).visibility)

        // The span covering the first character of the word "upgrade" must be the only
        // ClickableSpan there. Clicking it starts an activity that carries the link as its url
        // extra.
        val link = text.getSpans(text.indexOf("upgrade"), text.indexOf("upgrade") + 1, ClickableSpan::class.java).single()
        link.onClick(post.findViewById(R.id.newsTwitterContentTV))
        assertEquals("https://neo.example/upgrade", shadowOf(app).nextStartedActivity.getStringExtra("url"))

        // Clicking the attachment image opens Hmager's browser dialog in the list fragment's child
        // manager under the tag hmage. Its adapter holds one page for the single image.
        post.findViewById<View>(R.id.newsTwitterAttachIV).performClick()
        val list = news.fragmentList[1] as NewsListFragment
        lateinit var browser: Hmager.BrowserDialog
        // The dialog is captured as a side effect of the wait condition and only accepted once it
        // has resumed.
        waitUntil("image browser") { (list.childFragmentManager.findFragmentByTag("hmage") as? Hmager.BrowserDialog)?.also { browser = it }?.isResumed == true }
        assertEquals(1, browser.adapter!!.count)
    }

    @Test
    fun communityPostOpensItsDetail() {
        SharedPrefUtils.setLocale(Locale.SIMPLIFIED_CHINESE)
        // In Chinese, tab 1 is the community feed, and clicking its first row starts
        // NewsAnnDetailActivity.
        rowsOf(host(NewsFragment()), 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(NewsAnnDetailActivity::class.java.name, open.component!!.className)
        // The recorded intent is replayed into a built detail activity, which loads the post
        // itself. That is why the title is awaited before the content HTML is compared.
        val detail = Robolectric.buildActivity(NewsAnnDetailActivity::class.java, open).setup().get()
        waitUntil("the post") { detail.binding.annDetailTitleTV.text.toString() == "Wallet 2.6 release notes" }
        assertEquals("<p>N3 transfers now show the network fee before you confirm.</p><p>Governance voting is faster.</p>", detail.binding.annDetailContentRET.html)
    }

    @Test
    fun postIsDrawnAsAPosterForTheShareSheet() {
        SharedPrefUtils.setLocale(Locale.SIMPLIFIED_CHINESE)
        val rv = rowsOf(host(NewsFragment()), 0)
        // the feed dates each post by its id, its publication time in seconds
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(1765584000_000L))
        assertEquals(day, rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.adapterRecommendDateTV).text.split(" ")[0])
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.adapterRecommendShareTV).performClick()
        lateinit var sheet: Dialog
        // The share sheet is picked out of all shown dialogs by its dialogShareIV view, because
        // other dialogs may be showing at the same time.
        waitUntil("share sheet") { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.dialogShareIV) != null }?.also { sheet = it } != null }
        sheet.findViewById<View>(R.id.shareImgDownloadTV).performClick() // saves only a drawn poster
        assertEquals(app.getString(R.string.global_saved_successfully), toast())
        sheet.findViewById<View>(R.id.shareImgWechatTV).performClick() // this machine has no WeChat
        // The failure toast can arrive after the click has returned, hence a wait rather than a
        // direct check.
        waitUntil("WeChat's refusal") { toast() == app.getString(R.string.toast_sharing_fail) }
    }

    @Test
    fun weChatsAnswerIsToldAndItsEntryCloses() {
        // Each WeChat response code maps to one toast: OK to success, user cancel to cancel, and
        // sent failure to fail.
        for ((code, text) in listOf(BaseResp.ErrCode.ERR_OK to R.string.toast_sharing_success,
                BaseResp.ErrCode.ERR_USER_CANCEL to R.string.toast_sharing_cancel, BaseResp.ErrCode.ERR_SENT_FAILED to R.string.toast_sharing_fail)) {
            // Only create() is run, which is enough for onResp. A fresh activity per code means
            // isFinishing reflects that single response.
            val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
            entry.onResp(SendMessageToWX.Resp().apply { errCode = code })
            assertEquals(app.getString(text), toast())
            assertTrue(entry.isFinishing)
        }
    }

    /**
     * Reads the latest toast's custom view through its TextView with id tv. It throws if no toast
     * was shown or the toast has no custom view.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString()
}
