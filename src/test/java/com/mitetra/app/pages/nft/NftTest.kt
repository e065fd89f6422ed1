/*
 * Exercises a Neo Legacy wallet's NFT collection page, NeoNftActivity, after StandIns.start() and
 * openWallet with neo2 set to true. The activity holds a NavHostFragment whose current destination
 * moves from the token list through the detail, send and confirm pages. A ViewPager2 inside it has
 * a second tab that lists transactions. Helpers find these fragments and wait for their views and
 * adapters to fill. The send test then reads the transfer the node recorded and reopens the page
 * to see the token gone and the send listed first.
 */
package com.mitetra.app.pages.nft

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mitetra.app.R
import com.mitetra.app.adapters.NftAdapter
import com.mitetra.app.adapters.NftTransactionAdapter
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.pages.migration.enterPassword
import com.mitetra.app.pages.migration.openWallet
import com.mitetra.app.pages.migration.rowAt
import com.mitetra.app.pages.migration.sheetWith
import com.mitetra.app.pages.migration.waitUntil
import com.mitetra.app.pages.refreshLayoutField
import com.mitetra.app.pages.transaction.NeoTransactionDetailActivity
import com.mitetra.app.pages.transaction.NeoTransferConfirmFragment
import com.mitetra.standin.StandIns
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** NFTs of a Neo Legacy wallet against the backend and node stand-ins: list, detail, send, receive, transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class NftTest {
    private lateinit var standIns: StandIns
    /**
     * The address openWallet returns. It is compared with the receipt page and with the sender of
     * the recorded transfer.
     */
    private lateinit var address: String

    @Before
    fun setUp() {
        standIns = StandIns.start()
        // The wallet is opened before any page is built, so every activity created later finds it.
        address = openWallet(WIF, neo2 = true)
    }

    @After
    fun tearDown() = standIns.stop()

    /** The collection's page as the assets list opens it. */
    private fun open(): NeoNftActivity = Robolectric.buildActivity(
        NeoNftActivity::class.java,
        Intent().putExtra("contract", LEGENDS).putExtra("name", "Neo Legends").putExtra("imageUrl", "")
    ).setup().get()

    /**
     * The NavController of the page's nav host, used to read which destination is current.
     */
    private fun nav(activity: NeoNftActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nftNavHost) as NavHostFragment).navController

    /**
     * The nav host's primary navigation fragment is the destination now shown. The !! throws if
     * none has been set yet.
     */
    private fun current(activity: NeoNftActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nftNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * The pager's tabs live among the current destination's child fragments. The helper waits
     * until one of the requested type has a view, then returns the first such fragment; the
     * unchecked cast holds because isInstance was tested.
     */
    private fun <T : Fragment> tab(activity: NeoNftActivity, type: Class<T>): T {
        waitUntil { current(activity).childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return current(activity).childFragmentManager.fragments.first { type.isInstance(it) && it.view != null } as T
    }

    /**
     * Waits until the adapter reports exactly count items, then returns the same view so calls can
     * be chained.
     */
    private fun laidOut(rv: RecyclerView, count: Int): RecyclerView {
        waitUntil { rv.adapter!!.itemCount == count }
        return rv
    }

    /** Lists the tokens, opens the first and goes on to send it to this address. */
    private fun sendFirstToken(activity: NeoNftActivity, to: String) {
        // Row 0 is token 102, which the send page's symbol later confirms as Frost Mage #102.
        val rv = laidOut(tab(activity, NftTokenListFragment::class.java).requireView().findViewById(R.id.smartRV), 2)
        rowAt(rv, 0).itemView.performClick()
        // Each navigation is awaited until the new destination is both current and has a view,
        // because the fragment swap completes after the click returns.
        waitUntil { current(activity) is NeoNftItemDetailFragment && current(activity).view != null }
        current(activity).requireView().findViewById<View>(R.id.sendTV).performClick()
        waitUntil { current(activity) is NeoNftSendFragment && current(activity).view != null }
        assertEquals("Frost Mage #102", current(activity).requireView().findViewById<TextView>(R.id.symbolTV).text.toString())
        current(activity).requireView().findViewById<EditText>(R.id.addressET).setText(to)
        // The confirm click is left unchecked here, so each caller decides whether the flow moved
        // on or stayed.
        current(activity).requireView().findViewById<View>(R.id.confirmTV).performClick()
    }

    @Test
    fun listOpenAndSendAToken() {
        val activity = open()
        sendFirstToken(activity, RECIPIENT)
        waitUntil { current(activity) is NeoTransferConfirmFragment && current(activity).view != null }
        // Confirming opens the password prompt in the confirm page's child fragment manager, so
        // the page is captured before enterPassword runs.
        current(activity).requireView().findViewById<View>(R.id.confirmTV).performClick()
        val page = current(activity)
        enterPassword(page.childFragmentManager)
        // Robolectric leaves the loader's window hidden, where the success animation that ends the send never runs;
        // the window manager shows it as a phone does
        waitUntil { sheetWith(page.childFragmentManager, R.id.dialogLoadingSuccessLottie) != null }
        // getViewRootImpl and dispatchAppVisibility are hidden framework methods, reached through
        // ReflectionHelpers. Passing true marks the window as visible.
        val root = ReflectionHelpers.callInstanceMethod<Any>(sheetWith(page.childFragmentManager, R.id.dialogLoadingSuccessLottie)!!.window!!.decorView, "getViewRootImpl")
        ReflectionHelpers.callInstanceMethod<Any>(root, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // once sent, the page goes back to the collection and the sheet reports the send
        waitUntil { nav(activity).currentDestination?.id == R.id.homeFragment }
        // RESULT_OK is the result the activity sets for whoever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // the node recorded the send: the token left the wallet, and the transactions list it first, with its detail
        val sent = standIns.node.neo2NftTransfers.single()
        // single() fails unless exactly one transfer was recorded. Its token_id, from and to
        // fields are read as strings.
        assertEquals(listOf("102", address, RECIPIENT), listOf("token_id", "from", "to").map { sent[it].asString })
        // A fresh page reloads from the node: one token is left, and the new txid is listed before
        // the earlier receipt.
        val again = open()
        laidOut(tab(again, NftTokenListFragment::class.java).requireView().findViewById(R.id.smartRV), 1)
        assertEquals(listOf(sent["txid"].asString, RECEIVED), transactions(again).map { it.txHash })
        // The minus sign, the collection name and the token id mark an outgoing token.
        assertEquals("-1 Neo Legends #102", detailAmount(again))
    }

    @Test
    fun aSendToABadAddressGoesNoFurther() {
        val activity = open()
        // This is the wallet's own address with its last character changed.
        sendFirstToken(activity, "ASiiU5eQNV3uxmN3MtDdroYtU2KsU6ZHsX")
        // Idling the main looper runs every step the confirm click posted, so an unchanged
        // destination means no navigation was queued.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.neoNftSendFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun loadingMoreContinuesAfterTheLastTokenAndThenStops() {
        val activity = open()
        val list = tab(activity, NftTokenListFragment::class.java)
        // The first page holds the two tokens.
        val rv = laidOut(list.requireView().findViewById(R.id.smartRV), 2)
        val srl = list.requireView().findViewById<SmartRefreshLayout>(R.id.smartListPagerSRL)
        // what a pull-up calls, then the no-more-data mark an empty next page leaves
        (refreshLayoutField(srl, "mLoadMoreListener") as OnLoadMoreListener).onLoadMore(srl)
        waitUntil { refreshLayoutField(srl, "mFooterNoMoreData") == true }
        // the next page starts below the last id shown, so no token comes twice
        assertEquals(listOf("102", "101"), (rv.adapter as NftAdapter).data.map { it.token_id })
    }

    /** The rows of the collection's transactions tab once listed. */
    private fun transactions(activity: NeoNftActivity): List<NeoTxItem> {
        // Selecting pager item 1 makes the transactions tab create its fragment, which tab then
        // waits for.
        activity.findViewById<ViewPager2>(R.id.nftProjectVP).currentItem = 1
        val rv = tab(activity, NftTransactionListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.smartRV)
        waitUntil { (rv.adapter as NftTransactionAdapter).data.isNotEmpty() }
        return (rv.adapter as NftTransactionAdapter).data
    }

    /** Opens the first transaction's detail as its row does; answers the amount it shows. */
    private fun detailAmount(activity: NeoNftActivity): String {
        // Clicking row 0 starts NeoTransactionDetailActivity with isNFT set. The intent is
        // replayed into a built activity, which loads the amount itself, so the text is awaited.
        rowAt(tab(activity, NftTransactionListFragment::class.java).requireView().findViewById(R.id.smartRV), 0).itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NeoTransactionDetailActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("isNFT", false))
        val detail = Robolectric.buildActivity(NeoTransactionDetailActivity::class.java, started).setup().get()
        waitUntil { detail.binding.amountTV.text.isNotEmpty() }
        return detail.binding.amountTV.text.toString()
    }

    @Test
    fun theTransactionsOpenTheirDetail() {
        val activity = open()
        // Before any send, the only transaction is the receipt of token 102, shown as a positive
        // amount.
        assertEquals(listOf(RECEIVED), transactions(activity).map { it.txHash })
        assertEquals("1 Neo Legends #102", detailAmount(activity))
    }

    @Test
    fun receiveShowsTheAddressAsAQrCode() {
        val activity = open()
        // the collection's avatar on its page
        current(activity).requireView().findViewById<View>(R.id.avatarIV).performClick()
        // The avatar click navigates to NftReceiptFragment, which shows the wallet address and
        // draws it into the image view as a bitmap.
        waitUntil { current(activity) is NftReceiptFragment && current(activity).view != null }
        val view = current(activity).requireView()
        assertEquals(address, view.findViewById<TextView>(R.id.nftReceiptAddressTV).text.toString())
        assertTrue(view.findViewById<ImageView>(R.id.nftReceiptQrCodeIV).drawable is BitmapDrawable)
    }

    companion object {
        // Neo Legacy ASiiU5eQNV3uxmN3MtDdroYtU2KsU6ZHsb of the stand-ins holds tokens 101 and 102 of Neo Legends
        const val WIF = "L396khxo7MoqFfkAiQogiJXbRwDxW7ZihsGJsb1vgoCzQktRtBp7"
        /**
         * Passed as the contract extra of every opened page.
         */
        const val LEGENDS = "0x8b0d5f3c1e9a7b4d2f6c8e0a1b3d5f7a9c2e4b6d"
        /**
         * The recipient of the send, checked as the to field of the recorded transfer.
         */
        const val RECIPIENT = "APTLLgurLs24qiHPR1xmaSZx36djjVvhus"
        /**
         * Hash of the one transaction the wallet has before any send: the receipt of token 102.
         */
        const val RECEIVED = "0x6d8f1a3c5e7b9d0f2a4c6e8b1d3f5a7c9e0b2d4f6a8c1e3b5d7f9a0c2e4b6d8f"
    }
}
