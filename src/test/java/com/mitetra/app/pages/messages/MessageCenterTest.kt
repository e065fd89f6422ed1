/*
 * Robolectric tests of MessageCenterActivity, where tab 0 lists transaction messages and tab 1
 * lists system messages, both served by StandIns. open() builds the activity with optional intent
 * extras, tab() moves the pager and waits for the MessageCenterFragment whose "type" argument
 * matches, and list() waits for that tab's first page of messages and lays out the list. The tests
 * cover opening a message's detail, read-all with the badge updates it broadcasts to MainActivity,
 * the end of paging together with the cached first page, and back navigation when the centre is
 * the root.
 */
package com.mitetra.app.pages.messages

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.R
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.pages.transaction.NeoTransactionDetailActivity
import com.mitetra.app.pages.useTestWallet
import com.mitetra.app.pages.layOut
import com.mitetra.app.pages.refreshLayoutField
import com.mitetra.app.pages.waitUntil
import com.mitetra.standin.StandIns
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns.start()
        useTestWallet()
    }

    @After
    fun tearDown() = standIns.stop()

    /**
     * The extras lambda is applied to the launch intent, and by default adds nothing.
     */
    private fun open(extras: Intent.() -> Unit = {}) = Robolectric.buildActivity(
        MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java).apply(extras)
    ).setup().get()

    private fun tab(activity: MessageCenterActivity, type: Int): MessageCenterFragment {
        // Passing false skips the smooth-scroll animation, so the page change happens at once.
        activity.binding.messageCenterPagerVP.setCurrentItem(type, false)
        lateinit var fragment: MessageCenterFragment
        waitUntil("tab $type") {
            // Both tabs use the same fragment class, so the tab is told apart only by its "type"
            // argument.
            activity.supportFragmentManager.fragments.filterIsInstance<MessageCenterFragment>()
                .firstOrNull { it.arguments?.getInt("type") == type }?.also { fragment = it } != null
        }
        return fragment
    }

    private fun list(fragment: MessageCenterFragment): RecyclerView {
        val rv = fragment.binding.smartRV
        // the empty view counts as an item until the first page has come
        waitUntil("messages") { (rv.adapter as MessageCenterAdapter).data.isNotEmpty() }
        // A layout pass creates the view holders that the tests click.
        layOut(rv)
        return rv
    }

    @Test
    fun systemMessageOpensItsDetailFromTheTabThePushAskedFor() {
        // The "type" extra picks the tab that is selected when the centre opens.
        val activity = open { putExtra("type", 1) }
        assertEquals(1, activity.binding.messageCenterPagerVP.currentItem)
        val rv = list(tab(activity, 1))
        val msg = (rv.adapter as MessageCenterAdapter).data[0]
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, started.component!!.className)
        // The default of -1 makes a missing id fail the assertion.
        assertEquals(msg.id, started.getLongExtra("id", -1))
        // Tapping a message marks the adapter's own item as read, so the object fetched before the
        // click changes.
        assertEquals(1L, msg.is_read)
    }

    @Test
    fun transactionMessageOpensItsTransactionDetail() {
        val activity = open()
        val rv = list(tab(activity, 0))
        val msg = (rv.adapter as MessageCenterAdapter).data[0]
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The transaction detail is started from the application context, so it is read from the
        // application shadow rather than the activity's.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NeoTransactionDetailActivity::class.java.name, started.component!!.className)
        assertEquals(msg.txid, started.getStringExtra("txHash"))
    }

    @Test
    fun readAllOfBothTabsClearsTheirBadgesAndTheMainPagesBadge() {
        // MainActivity is built first so that its news_count_update receiver is already registered
        // when messages are read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("main page badge") { main.binding.mainNavigator.findViewById<TextView>(R.id.componentPointCountTV) != null }
        val activity = open()
        for (type in 0..1) {
            val adapter = list(tab(activity, type)).adapter as MessageCenterAdapter
            // Each tab's unread red dot sits inside the tab's custom view.
            val dot = activity.binding.messageCenterTab.getTabAt(type)!!.customView!!.findViewById<View>(R.id.tabRedIV)
            waitUntil("unread badge $type") { dot.visibility == View.VISIBLE }
            // The header's end button marks everything in the current tab as read.
            activity.findViewById<View>(R.id.headEndTV).performClick()
            // Waits for both the data and the dot, because each one is updated asynchronously.
            waitUntil("read all $type") { adapter.data.all { it.is_read == 1L } && dot.visibility == View.GONE }
        }
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "news_count_update" })
        // the main page hears news_count_update and drops its badge once nothing is unread
        waitUntil("main page badge cleared") { main.binding.mainNavigator.findViewById<TextView>(R.id.componentPointCountTV) == null }
    }

    @Test
    fun pagingEndsOnAnEmptyPageAndTheCentreReopensOnItsFirstPage() {
        val fragment = tab(open(), 0)
        val adapter = list(fragment).adapter as MessageCenterAdapter
        val first = adapter.data.map { it.id }
        val srl = fragment.binding.smartListPagerSRL
        (refreshLayoutField(srl, "mLoadMoreListener") as OnLoadMoreListener).onLoadMore(srl)
        // The footer's no-more-data flag is set when a page comes back empty.
        waitUntil("paging ends") { refreshLayoutField(srl, "mFooterNoMoreData") == true }
        // The empty last page neither adds items nor clears the ones already shown.
        assertEquals(first, adapter.data.map { it.id })
        // opened again within the cache time, it shows the cached first page, not the empty last one
        assertEquals(first, (list(tab(open(), 0)).adapter as MessageCenterAdapter).data.map { it.id })
    }

    @Test
    fun rootCentreGoesBackToTheMainPage() {
        // With "isRoot" set, the centre has no main page below it to go back to.
        val activity = open { putExtra("isRoot", true) }
        // Going back from a root centre starts MainActivity and finishes the centre.
        activity.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
