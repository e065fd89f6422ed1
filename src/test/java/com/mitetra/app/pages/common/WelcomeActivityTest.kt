/*
 * Exercises where the launcher sends the user, and the first screens behind it. With no wallet it
 * opens the guard screen, with a saved wallet the login, and it passes a "next" extra on to the
 * login. StandIns is started before each test and stopped after it. A test launches
 * WelcomeActivity, takes the started Intent off the application shadow through nextScreen, and
 * builds that activity itself, because Robolectric only records the start. Further tests cover the
 * guard's language sheet and chain sheet, a declined forced update, and the bundled node list used
 * when the backend cannot be reached.
 */
package com.mitetra.app.pages.common

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.R
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.layOut
import com.mitetra.app.pages.messages.MessageCenterActivity
import com.mitetra.app.pages.wallet.WalletCreateActivity
import com.mitetra.app.pages.wallet.WalletGuardActivity
import com.mitetra.app.pages.wallet.WalletLoginActivity
import com.mitetra.app.pages.wallet.WalletTestKit
import com.mitetra.app.services.RegisterWalletService
import com.mitetra.standin.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private lateinit var standIns: StandIns
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        standIns = StandIns.start()
    }

    @After
    fun tearDown() {
        standIns.stop()
    }

    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    /** Runs the main looper until the condition holds; the app's network and database work runs meanwhile. */
    private fun waitFor(condition: () -> Boolean) {
        // The 20 second deadline is wall-clock time. Each pass idles the main looper, then sleeps
        // 25 ms, so results posted from background work get to run.
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    private fun nextScreen(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured inside the
        // condition itself; a second call would give the following intent or null.
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun withNoWalletTheGuardScreenShows() {
        launch()
        val next = nextScreen()
        assertEquals(WalletGuardActivity::class.java.name, next.component!!.className)
        val guard = Robolectric.buildActivity(WalletGuardActivity::class.java, next).setup().get()
        assertTrue(guard.findViewById<View>(R.id.walletGuardCreateTV).isShown)
        assertTrue(guard.findViewById<View>(R.id.walletGuardImportTV).isShown)
    }

    /** A wallet that push registration has bound still counts: the start opens the login, not the guard. */
    @Test
    fun aWalletBoundForPushLeadsToTheLogin() {
        val (address, _) = WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        // Saving a wallet only records a start of RegisterWalletService. Here the service is built
        // from that recorded intent and onStartCommand runs with flags 0 and start id 1. The test
        // then waits until the wallet row's registerStatus is no longer 0.
        Robolectric.buildService(RegisterWalletService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor { WalletTestKit.walletRow(address)!!.registerStatus != 0 }
        launch()
        assertEquals(WalletLoginActivity::class.java.name, nextScreen().component!!.className)
    }

    /** A notification starts the launcher with next=message; the login it routes to opens the message centre. */
    @Test
    fun theNextExtraReachesTheLogin() {
        WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        // The extra rides on an explicit intent to WelcomeActivity, as a notification's would. The
        // login then comes from the intent the launcher started.
        Robolectric.buildActivity(WelcomeActivity::class.java, Intent(app, WelcomeActivity::class.java).putExtra("next", "message")).setup()
        val login = Robolectric.buildActivity(WalletLoginActivity::class.java, nextScreen()).setup().get()
        // The login loads its wallet name asynchronously, so the password is typed and submitted
        // only after the name is shown.
        WalletTestKit.waitFor("the wallet") { login.binding.walletLoginWalletNameTV.text.isNotEmpty() }
        login.binding.walletLoginPassET.setText("password1")
        login.binding.walletLoginBtnTV.performClick()
        assertEquals(MessageCenterActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun japaneseChosenOnTheGuardScreenShowsItsButtonsInJapanese() {
        launch()
        val guard = Robolectric.buildActivity(WalletGuardActivity::class.java, nextScreen()).setup().get()
        guard.findViewById<View>(R.id.walletGuardLanguagesTV).performClick()
        var selector: DialogFragment? = null
        // The language selector is a DialogFragment tagged "selector". Its dialog exists only once
        // the fragment transaction has run, so the wait checks the dialog, not just the fragment.
        waitFor { (guard.supportFragmentManager.findFragmentByTag("selector") as DialogFragment?)?.also { selector = it }?.dialog != null }
        val dialog = selector!!.dialog!!
        val rows = dialog.findViewById<RecyclerView>(R.id.bottomSelectorListPagerRV)
        // layOut gives the rows a size so their view holders exist. Row 3 is then tapped and the
        // choice saved.
        layOut(rows)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.bottomSelectorListSaveTV).performClick()
        // Saving the language starts the guard screen again. The Japanese strings are read from
        // that new instance, built from the next started intent.
        val again = Robolectric.buildActivity(WalletGuardActivity::class.java, nextScreen()).setup().get()
        assertEquals("ウォレットを作成", again.findViewById<TextView>(R.id.walletGuardCreateTV).text.toString())
        assertEquals("ウォレットをインポート", again.findViewById<TextView>(R.id.walletGuardImportTV).text.toString())
    }

    /** The guard's chain sheet names both chains at a size that can be tapped; a choice opens the create page for it. */
    @Test
    fun theGuardsChainSheetOffersBothChains() {
        val guard = Robolectric.buildActivity(WalletGuardActivity::class.java).setup().get()
        // with the agreement unticked, Create opens nothing
        guard.findViewById<View>(R.id.walletGuardAgreeTV).performClick()
        guard.findViewById<View>(R.id.walletGuardCreateTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(guard.supportFragmentManager.findFragmentByTag("selector"))
        guard.findViewById<View>(R.id.walletGuardAgreeTV).performClick()
        guard.findViewById<View>(R.id.walletGuardCreateTV).performClick()
        var sheet: android.app.Dialog? = null
        waitFor { (guard.supportFragmentManager.findFragmentByTag("selector") as DialogFragment?)?.dialog?.also { sheet = it } != null }
        for ((id, name) in listOf(R.id.dialogWalletTypeNeo2TV to R.string.neo_legacy, R.id.dialogWalletTypeNeo3TV to R.string.neo_n3)) {
            val choice = sheet!!.findViewById<TextView>(id)
            assertEquals(app.getString(name), choice.text.toString())
            // A nonzero width and height show that each choice was laid out at a usable size, not
            // just placed in the hierarchy.
            assertTrue(choice.isShown && choice.width > 0 && choice.height > 0)
        }

        sheet!!.findViewById<View>(R.id.dialogWalletTypeNeo3TV).performClick()
        val create = nextScreen()
        assertEquals(WalletCreateActivity::class.java.name, create.component!!.className)
        // The chosen chain reaches the create page as the walletType extra.
        assertEquals("Neo3", create.getStringExtra("walletType"))
    }

    @Test
    fun aForcedUpdateTheUserDeclinesExits() {
        // StandIns reports app version 80 with forceUpdate set, so launch shows an update dialog
        // before any routing.
        standIns.setAppVersion(80, forceUpdate = true)
        val welcome = launch()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogUpdateCancelTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(welcome.isFinishing)
        // Declining finishes the welcome activity and starts nothing, so nextStartedActivity stays
        // null.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withTheBackendDownTheNodesComeFromTheBundledList() {
        // Points the backend URL property at a local port so every backend call fails. Routing
        // still goes ahead, and GlobalConfig is filled from the bundled node list.
        System.setProperty("mitetra.api.url", "http://127.0.0.1:1/")
        launch()
        nextScreen()
        assertEquals("https://neo2-mainnet.wallet.example", GlobalConfig.neo2_rpc)
        assertEquals("https://neo3-mainnet.wallet.example", GlobalConfig.n3_rpc)
    }
}
