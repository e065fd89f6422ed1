/*
 * Tests the wallet settings page, WalletDetailActivity with WalletDetailFragment in its nav host,
 * on wallets that WalletTestKit.saveWallet stored beforehand. Helpers open the page, click a menu
 * row by its adapter position, and type into the DialogPassword sheet. Deleting removes the only
 * wallet behind its password, marks its row, starts the unbind service and sends the app to
 * WalletGuardActivity; running that service removes the row. Rows 1 to 3 of the menu show the
 * private key after the password, export the NEP-6 file to a picked document, and change the
 * password, which is checked by verifying the old and the new one.
 */
package com.mitetra.app.pages.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitetra.app.R
import com.mitetra.app.components.DialogChangePassword
import com.mitetra.app.components.DialogPassword
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.common.WelcomeActivity
import com.mitetra.app.services.RegisterWalletService
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.WalletsUtils
import com.mitetra.standin.StandIns
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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

@RunWith(RobolectricTestRunner::class)
class WalletDetailTest {
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = WalletTestKit.setUp()
    }

    @After
    fun tearDown() = WalletTestKit.tearDown(standIns)

    /**
     * The detail page is placed into the nav host after the activity starts, so the helper waits
     * for it before returning both.
     */
    private fun detail(): Pair<WalletDetailActivity, WalletDetailFragment> {
        val activity = Robolectric.buildActivity(WalletDetailActivity::class.java).setup().get()
        WalletTestKit.waitFor("the settings page") { WalletTestKit.navFragment(activity, R.id.navHost) is WalletDetailFragment }
        return activity to WalletTestKit.navFragment(activity, R.id.navHost) as WalletDetailFragment
    }

    private fun menu(page: WalletDetailFragment, position: Int) {
        // A row has a view holder only once it is laid out, so the list is scrolled to it and the
        // test waits for the holder before clicking.
        page.binding.rv.scrollToPosition(position)
        WalletTestKit.waitFor("the menu") { page.binding.rv.findViewHolderForAdapterPosition(position) != null }
        page.binding.rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun enterPassword(page: WalletDetailFragment, pass: String) {
        // The sheet is a child fragment found by its tag, and its view exists only after it has
        // been shown.
        WalletTestKit.waitFor("the password sheet") { page.childFragmentManager.findFragmentByTag("DialogPassword")?.view != null }
        val sheet = page.childFragmentManager.findFragmentByTag("DialogPassword") as DialogPassword
        sheet.binding.passwordET.setText(pass)
        sheet.binding.confirmTV.performClick()
    }

    /** Delete: the last wallet removed behind its password leads to the guard, and its address is unbound. */
    @Test
    fun deletingTheLastWalletLeadsToTheGuard() {
        val (address, wif) = WalletTestKit.saveWallet(WalletTypeEnum.Neo2, "mine", "password1")
        // Saving the wallet already started services, so they are cleared; the next started
        // service is then the one that deleting starts.
        shadowOf(WalletTestKit.context as android.app.Application).clearStartedServices()
        val (activity, page) = detail()
        page.binding.deleteTV.performClick()
        enterPassword(page, "password1")
        // Deleting checks the password and then starts the guard asynchronously, so the wait peeks
        // without consuming the intent that the assertion reads.
        WalletTestKit.waitFor("the guard") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(WalletGuardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The row is not removed at this point: its registerStatus is set to -1, and the row goes
        // only once the unbind has run.
        assertEquals(-1, WalletTestKit.walletRow(address)!!.registerStatus)
        val unbind = shadowOf(WalletTestKit.context as android.app.Application).nextStartedService
        assertEquals(RegisterWalletService::class.java.name, unbind.component!!.className)
        assertFalse(unbind.getBooleanExtra("isBind", true))

        // started again, the launcher finds no wallet the login could offer and shows the guard
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        WalletTestKit.waitFor("the start") { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(WalletGuardActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)

        // once unbound the removed wallet's row goes, so the same key can be imported again
        Robolectric.buildService(RegisterWalletService::class.java, unbind).create().startCommand(0, 1)
        WalletTestKit.waitFor("the unbind") { WalletTestKit.walletRow(address) == null }
        // Importing the same WIF again has to succeed now that the old row is gone; save returns 1
        // here.
        val (again, key) = Neo2Utils.import("mine", wif, "password1")
        assertEquals(1, runBlocking { Neo2Utils.save(WalletTestKit.context, again!!, key) })
    }

    /** Private key: shown only after the password, as text, without the backup page's button. */
    @Test
    fun showsThePrivateKeyBehindThePassword() {
        val (_, wif) = WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        val (activity, page) = detail()
        menu(page, 1)
        // A wrong password shows a toast and leaves the detail page in place.
        enterPassword(page, "password0")
        WalletTestKit.waitFor("the error") { WalletTestKit.lastToast() != null }
        assertTrue(WalletTestKit.navFragment(activity, R.id.navHost) is WalletDetailFragment)

        // The correct password then opens the backup page, which must show the WIF that saveWallet
        // returned.
        enterPassword(page, "password1")
        WalletTestKit.waitFor("the key") {
            (WalletTestKit.navFragment(activity, R.id.navHost) as? WalletBackupFragment)?.binding?.walletBackupWifTV?.text?.toString() == wif
        }
        val backup = WalletTestKit.navFragment(activity, R.id.navHost) as WalletBackupFragment
        // When reached from settings, the backup page hides its complete button.
        assertEquals(android.view.View.GONE, backup.binding.walletBackupCompleteTV.visibility)
    }

    /** Export: the wallet's NEP-6 file written to the document the user picked. */
    @Test
    fun exportsTheWalletFile() {
        val (address, _) = WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        val (activity, page) = detail()
        menu(page, 2)
        // The export row starts a create-document request for a result; the test answers it with a
        // temporary file's URI.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.action)
        val file = File.createTempFile("wallet", ".json").apply { deleteOnExit() }
        // Delivers RESULT_OK with the file URI, as the document picker would, and the page writes
        // the wallet there.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        WalletTestKit.waitFor("the result") { WalletTestKit.lastToast() != null }

        assertEquals(WalletTestKit.context.getString(R.string.global_saved_successfully), WalletTestKit.lastToast())
        // The written file is NEP-6 JSON, and its first account's address is the saved wallet's
        // address.
        assertEquals(address, JSONObject(file.readText()).getJSONArray("accounts").getJSONObject(0).getString("address"))
    }

    /** Change password: the new password opens the wallet file, the old one no longer does. */
    @Test
    fun changesThePassword() {
        WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        val (_, page) = detail()
        menu(page, 3)
        // The change-password sheet is found by its tag, once its view exists.
        WalletTestKit.waitFor("the change sheet") { page.childFragmentManager.findFragmentByTag("DialogChangePassword")?.view != null }
        val sheet = page.childFragmentManager.findFragmentByTag("DialogChangePassword") as DialogChangePassword
        sheet.binding.currentPwdET.setText("password1")
        sheet.binding.newPwdET.setText("password2")
        sheet.binding.newPwdConfirmET.setText("password2")
        sheet.binding.confirmTV.performClick()
        WalletTestKit.waitFor("the result") { WalletTestKit.lastToast() != null }

        // The success toast uses the string resource draw_contact_success_toast.
        assertEquals(WalletTestKit.context.getString(R.string.draw_contact_success_toast), WalletTestKit.lastToast())
        // verify is given the password and the chain; ok becomes true only through its ok
        // callback, and is read after verify returns.
        fun opens(pass: String) = runBlocking {
            var ok = false
            WalletsUtils.verify(pass, chainType = "Neo3", ok = { _, _ -> ok = true }, no = {})
            ok
        }
        assertTrue(opens("password2"))
        // The old password must no longer open the wallet.
        assertFalse(opens("password1"))
    }
}
