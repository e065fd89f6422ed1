/*
 * Tests wallet creation. One test goes through WalletCreateActivity for N3: it fills the form,
 * submits, follows the backup page and its tip dialog to the page that shows the WIF, and checks
 * the stored wallet row, the wallet type preference and the service started to bind the address.
 * The last click opens MainActivity. A second test calls WalletCreateViewModel.submit directly to
 * check the form's length and confirmation rules at their bounds. WalletTestKit supplies the
 * set-up, the fragment lookups, the waits and the wallet row reads.
 */
package com.mitetra.app.pages.wallet

import android.content.Intent
import android.widget.TextView
import com.mitetra.app.R
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.services.RegisterWalletService
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletCreateTest {
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        // Called before each test; the StandIns it returns are kept so that tearDown can pass them
        // back.
        standIns = WalletTestKit.setUp()
    }

    @After
    fun tearDown() = WalletTestKit.tearDown(standIns)

    /** On N3: the form, the backup tip, the wallet made and saved, its WIF shown, then the main page. */
    @Test
    fun createsAnN3WalletAndBacksItUp() {
        val activity = Robolectric.buildActivity(
            WalletCreateActivity::class.java,
            Intent(WalletTestKit.context, WalletCreateActivity::class.java).putExtra("walletType", "Neo3")
        ).setup().get()
        // The form is the fragment that the create nav host currently shows.
        val form = WalletTestKit.navFragment(activity, R.id.walletCreateNavHost) as WalletCreateFragment
        form.binding.walletCreateNameET.setText("mine")
        form.binding.walletCreatePassET.setText("password1")
        form.binding.walletCreatePassConfirmET.setText("password1")
        form.binding.walletCreateSubmitTV.performClick()
        // Submitting creates the wallet and navigates asynchronously, so the test waits until the
        // nav host shows BackupFragment.
        WalletTestKit.waitFor("the backup page") { WalletTestKit.navFragment(activity, R.id.walletCreateNavHost) is BackupFragment }

        (WalletTestKit.navFragment(activity, R.id.walletCreateNavHost) as BackupFragment).binding.backupNowTV.performClick()
        // Backing up first shows a tip dialog, and its button leads on to the page that shows the
        // key.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogBackupTipBtnTV).performClick()
        // The safe cast lets the wait keep polling while the nav host still shows the earlier
        // page.
        WalletTestKit.waitFor("the WIF") {
            (WalletTestKit.navFragment(activity, R.id.walletCreateNavHost) as? WalletBackupFragment)
                ?.binding?.walletBackupWifTV?.text?.isNotEmpty() == true
        }

        val backup = WalletTestKit.navFragment(activity, R.id.walletCreateNavHost) as WalletBackupFragment
        val row = WalletTestKit.walletRow(SharedPrefUtils.getAddress())!!
        assertEquals("Neo3", SharedPrefUtils.getWalletType())
        assertEquals("mine", row.label)
        // The WIF shown must be the one stored in the row for the current address.
        assertEquals(row.wif, backup.binding.walletBackupWifTV.text.toString())
        assertNotNull(backup.binding.walletBackupQrCodeIV.drawable)
        // The application's next started service is the one that creating the wallet started, with
        // isBind true.
        val bind = shadowOf(activity.application).nextStartedService
        assertEquals(RegisterWalletService::class.java.name, bind.component!!.className)
        assertTrue(bind.getBooleanExtra("isBind", false))

        backup.binding.walletBackupCompleteTV.performClick()
        // Completing the backup starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The create form: at most 8 characters of name, at least 8 of password, and the same password twice. */
    @Test
    fun createFormChecksNamePasswordAndConfirmation() {
        val vm = WalletCreateViewModel()
        // "ninechars" has 9 characters, one over the name limit; "short" has 5, below the password
        // minimum; "other" differs from the password.
        vm.name.set("ninechars")
        vm.pass.set("short")
        vm.confirmPass.set("other")
        vm.submit()
        // submit sets uiState before it returns, so the errors can be read at once.
        val errors = vm.uiState.value!!
        assertEquals(WalletTestKit.context.getString(R.string.error_wallet_name_length), errors.nameErr)
        assertEquals(WalletTestKit.context.getString(R.string.error_wallet_pass_length), errors.passErr)
        assertEquals(WalletTestKit.context.getString(R.string.error_wallet_confirm_pass), errors.confirmPass)

        // "eightchr" has exactly 8 characters, so it sits on both bounds: the longest name allowed
        // and the shortest password allowed.
        vm.name.set("eightchr")
        vm.pass.set("eightchr")
        vm.confirmPass.set("eightchr")
        vm.submit()
        val ok = vm.uiState.value!!
        // The Elvis chain is null only if all three errors are null.
        assertNull(ok.nameErr ?: ok.passErr ?: ok.confirmPass)
    }
}
