/*
 * Robolectric tests that build MainActivity over a wallet saved through WalletTestKit and check
 * how its parts fit together: the bottom navigator and its unread badge, the bound services and
 * broadcast receivers, the wallet home pages, N3 balance scaling, switching chains from
 * WalletManageActivity, and the receive page. Each test gets a StandIns from WalletTestKit.setUp
 * and hands it back to WalletTestKit.tearDown. Tests build MainActivity through main(), which
 * gives bound services a name and binder first, so it can never be built directly here. Pages are
 * found by fragment type with page(), and anything that loads asynchronously is polled with
 * WalletTestKit.waitFor before it is asserted.
 */
package com.mitetra.app.pages.main

import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.mitetra.app.R
import com.mitetra.app.adapters.WalletAdapter
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.wallet.WalletReceiptActivity
import com.mitetra.app.pages.wallet.WalletTestKit
import com.mitetra.app.services.RegisterWalletService
import com.mitetra.app.states.AssetState
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import io.neow3j.protocol.core.response.NeoGetNep17Balances
import io.neow3j.types.Hash160
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * Kept between setUp and tearDown so that each test stops exactly what its own setUp started.
     */
    private lateinit var standIns: StandIns
    /**
     * Cast to Application so that shadowOf returns the application shadow, which exposes bound
     * services, registered receivers and started services.
     */
    private val app get() = WalletTestKit.context as Application

    @Before
    fun setUp() {
        standIns = WalletTestKit.setUp()
    }

    @After
    fun tearDown() = WalletTestKit.tearDown(standIns)

    // Robolectric connects bound services with a null name and binder unless told what a device would give.
    private fun main(): MainActivity {
        // Every bind made for MainActivity's component is answered with this plain Binder, so the
        // service connections get a non-null name and binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MainActivity::class.java), Binder())
        // setup() runs create, start and resume, so by the time this returns the activity has
        // already bound its services and registered its receivers.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Returns the first top-level fragment of type T, or null while the pager has not attached it
     * yet; reified T lets the `is` check work at run time.
     */
    private inline fun <reified T> FragmentActivity.page(): T? = supportFragmentManager.fragments.firstOrNull { it is T } as T?

    /** Four tabs, the unread badge on settings, both services bound, both receivers registered. */
    @Test
    fun mainShellJoinsItsParts() {
        WalletTestKit.saveWallet(WalletTypeEnum.Neo2, "mine", "password1")
        val activity = main()
        val nav = activity.binding.mainNavigator
        assertEquals(4, nav.menu.size())
        // The badge TextView exists only once an unread count has been shown, so its absence means
        // the count has not arrived yet.
        WalletTestKit.waitFor("the unread badge") { nav.findViewById<TextView>(R.id.componentPointCountTV) != null }
        // The badge text is parsed as an integer, so text that is not all digits fails the test
        // with an exception rather than a false assert.
        assertTrue(nav.findViewById<TextView>(R.id.componentPointCountTV).text.toString().toInt() > 0)

        assertEquals(2, shadowOf(app).boundServiceConnections.size)
        // Clears the services started during start-up, so that nextStartedService below can only
        // return the one started by the tab switch.
        shadowOf(app).clearStartedServices()
        // Flattens every receiver's IntentFilter into its action strings, so a receiver that
        // listens for several actions counts each of them.
        val actions = shadowOf(app).registeredReceivers.flatMap { r -> (0 until r.intentFilter.countActions()).map { r.intentFilter.getAction(it) } }
        assertTrue(actions.containsAll(listOf("news_count_update", "neo2_new_block")))

        // Choosing the apps item must move the pager to index 1 and start RegisterWalletService.
        nav.selectedItemId = R.id.main_apps
        assertEquals(1, activity.binding.mainPagerVP.currentItem)
        // nextStartedService is null when nothing was started, so the !! turns a missing start
        // into a failure.
        assertEquals(RegisterWalletService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    /** On N3: the wallet's name and address in the header, and the balance hidden on a tap. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, which the header and the asset pager share
    fun walletHomeShowsTheWalletAndHidesTheBalance() {
        val (address, _) = WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        val activity = main()
        // A non-null view means the N3 page has been attached and has run onCreateView.
        WalletTestKit.waitFor("the N3 home") { activity.page<Neo3WalletFragment>()?.view != null }
        val home = activity.page<Neo3WalletFragment>()!!.binding
        // Waiting for a loaded balance keeps the tap below from racing the first balance update.
        WalletTestKit.waitFor("the balance") { home.homeWalletBalanceTV.text.isNotEmpty() }
        assertEquals("mine", home.homeWalletNameTV.text.toString())
        // The header shortens the address to its first six characters, "..." and its last six, so
        // a 34-character address shows as 15 characters.
        assertEquals("${address.take(6)}...${address.takeLast(6)}", home.homeWalletAddressTV.text.toString())

        home.homeWalletBalanceTV.performClick()
        WalletTestKit.waitFor("the hidden balance") { home.homeWalletBalanceTV.text.toString() == "****" }
        // Hiding the balance is also saved to preferences, not only shown on screen.
        assertTrue(SharedPrefUtils.getHideBalance())
    }

    /** N3 balances come from the node raw; the contract's decimals and symbol make them readable. */
    @Test
    fun n3BalancesAreScaledByTheirContractsDecimals() {
        // The hash is given without a prefix; the result below must carry it with "0x".
        val flm = "f0151f528127558851b39c2cd8aa47da7418ab28"
        val tokens = runBlocking {
            AssetState.getNeo3AddressAllAssetList(
                listOf(NeoGetNep17Balances.Nep17Balance(Hash160(flm), "120050000000", BigInteger.ONE))
            )
        }
        assertEquals("0x$flm", tokens[0].contract)
        assertEquals("FLM", tokens[0].symbol)
        // The raw amount 120050000000 divided by 10^8 gives 1200.5, so the contract must report 8
        // decimals, and trailing zeros are dropped from the result.
        assertEquals("1200.5", tokens[0].balance)
    }

    /** Another chain's wallet picked in the manager becomes current, and the main page shows its chain. */
    @Test
    fun switchesToAWalletOfTheOtherChain() {
        // The legacy address is kept to find its row in the manager and to check that it becomes
        // the current wallet.
        val (legacy, _) = WalletTestKit.saveWallet(WalletTypeEnum.Neo2, "old", "password1")
        WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "new", "password1")
        val activity = main()
        // The manager is built while MainActivity is still alive, so the main page's reaction to
        // the pick can be seen.
        val manage = Robolectric.buildActivity(WalletManageActivity::class.java).setup().get()
        manage.binding.switchTV.performClick()
        // Both checks are needed: the first row must be the legacy wallet, and its view holder
        // must exist before it can be clicked.
        WalletTestKit.waitFor("the legacy list") {
            (manage.binding.rv.adapter as WalletAdapter).data.firstOrNull()?.address == legacy &&
                manage.binding.rv.findViewHolderForAdapterPosition(0) != null
        }
        manage.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(manage.isFinishing)
        assertEquals(legacy, SharedPrefUtils.getAddress())
        assertEquals("Neo2", SharedPrefUtils.getWalletType())
        // The main page answers the switch by showing the legacy WalletFragment in place of the N3
        // page.
        WalletTestKit.waitFor("the legacy home") { activity.page<WalletFragment>()?.view != null }
    }

    /** The current address as text and QR code, copied, and shared as plain text. */
    @Test
    fun receivePageShowsCopiesAndSharesTheAddress() {
        val (address, _) = WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        val activity = Robolectric.buildActivity(WalletReceiptActivity::class.java).setup().get()
        assertEquals(address, activity.binding.walletReceiptAddressTV.text.toString())
        // A non-null drawable shows that the QR bitmap was set on the ImageView.
        assertNotNull(activity.binding.walletReceiptQrCodeIV.drawable)

        activity.binding.copyTV.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.binding.shareTV.performClick()
        // Sharing starts a chooser, and the real ACTION_SEND intent is carried inside it under
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        // The untyped getParcelableExtra is deprecated on newer API levels but still returns the
        // nested intent.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(address, send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
    }
}
