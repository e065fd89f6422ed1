/*
 * Robolectric tests that drive the wallet login screens end to end. Each test saves real wallets
 * through WalletTestKit, builds WalletLoginActivity or FingerPrintActivity, then polls the main
 * looper with waitFor until the app's background work shows its result. The StandIns started in
 * setUp and stopped in tearDown bracket every case. Each test ends by asserting which activity was
 * started, or what SharedPrefUtils or the database now holds. While polling, the tests use
 * peekNextStartedActivity, which leaves the started intent queued; only at the end do they use
 * nextStartedActivity, which takes it off the queue to read its class.
 */
package com.mitetra.app.pages.wallet

import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.widget.TextView
import com.mitetra.app.R
import com.mitetra.app.components.DialogChooseWallet
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.common.FingerPrintActivity
import com.mitetra.app.pages.layOut
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager

@RunWith(RobolectricTestRunner::class)
class WalletLoginTest {
    /**
     * Handle for the StandIns this test started; tearDown must stop this same instance, so it is
     * kept between the two hooks.
     */
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = WalletTestKit.setUp()
    }

    @After
    fun tearDown() = WalletTestKit.tearDown(standIns)

    /** A wrong password keeps the user on the login page; the right one opens the main page. */
    @Test
    fun logsInWithThePasswordAfterAWrongOne() {
        // saveWallet makes the wallet it saves the current one, so the login page opens on it;
        // this test saves a Neo2 wallet and the others save Neo3 ones, covering both save paths.
        val (address, _) = WalletTestKit.saveWallet(WalletTypeEnum.Neo2, "mine", "password1")
        val activity = Robolectric.buildActivity(WalletLoginActivity::class.java).setup().get()
        // The label is filled only once the activity's load has finished, not during setup(), so
        // the test waits instead of asserting at once.
        WalletTestKit.waitFor("the wallet") { activity.binding.walletLoginWalletAddressTV.text.toString() == address }

        activity.binding.walletLoginPassET.setText("password0")
        activity.binding.walletLoginBtnTV.performClick()
        // The password check finishes asynchronously, so the test polls until a toast exists and
        // only then compares its text with R.string.error_password.
        WalletTestKit.waitFor("the error") { WalletTestKit.lastToast() != null }
        assertEquals(WalletTestKit.context.getString(R.string.error_password), WalletTestKit.lastToast())
        // peekNextStartedActivity does not consume the queue, so a null here shows the wrong
        // password started nothing, and the later check sees only the main page.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        activity.binding.walletLoginPassET.setText("password1")
        activity.binding.walletLoginBtnTV.performClick()
        WalletTestKit.waitFor("the main page") { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue; its component names the class
        // that was launched.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A stored address that matches no kept wallet shows the first wallet, which logs in. */
    @Test
    fun aStoredAddressWithoutAWalletShowsTheFirstWallet() {
        val (address, _) = WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        // An empty stored address is used as one that matches no saved wallet, so the page must
        // fall back to the first wallet row, here the only one.
        SharedPrefUtils.address = ""
        val activity = Robolectric.buildActivity(WalletLoginActivity::class.java).setup().get()
        WalletTestKit.waitFor("the wallet") { activity.binding.walletLoginWalletAddressTV.text.toString() == address }
        activity.binding.walletLoginPassET.setText("password1")
        activity.binding.walletLoginBtnTV.performClick()
        // isFinishing marks the end of the login here; this test checks what was stored rather
        // than which activity was started.
        WalletTestKit.waitFor("the login to end") { activity.isFinishing }
        // Logging in writes the fallback wallet's address back as the current one.
        assertEquals(address, SharedPrefUtils.getAddress())
    }

    /** The wallet picked in the choose-wallet dialog and verified becomes the current one. */
    @Test
    fun logsIntoTheWalletPickedInTheDialog() {
        val (alpha, alphaWif) = WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "alpha", "password1")
        WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "beta", "password2")
        val activity = Robolectric.buildActivity(WalletLoginActivity::class.java).setup().get()
        // beta was saved last, so it is current at start, and the pick in the dialog has to switch
        // away from it.
        WalletTestKit.waitFor("the current wallet") { activity.binding.walletLoginWalletNameTV.text.toString() == "beta" }
        // fingerprint off: no "Change"; the chooser is a row a finger can tap
        assertFalse(activity.binding.walletLoginChangeTV.isShown)
        // 48 dp converted to pixels: at density 2.0 the row must be at least 96 px tall.
        assertTrue(activity.binding.walletLoginChooseWalletBg.height >= 48 * activity.resources.displayMetrics.density)
        activity.binding.walletLoginChooseWalletBg.performClick()
        // This is a lambda rather than a value because the dialog fragment is added by a
        // transaction after the tap. Each poll looks it up anew; a cast made before the fragment
        // exists would fail.
        val rows = { (activity.supportFragmentManager.findFragmentByTag("DialogChooseWallet") as DialogChooseWallet).binding.chooseWalletPagerRV }
        WalletTestKit.waitFor("the wallets") { rows().adapter?.itemCount == 2 }
        // findViewHolderForAdapterPosition gives null for rows RecyclerView has not laid out, so
        // the list is laid out before position 0, alpha, is tapped.
        layOut(rows())
        rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // This is checked without waiting, because the pick updates the address label within the
        // click itself.
        assertEquals(alpha, activity.binding.walletLoginWalletAddressTV.text.toString())

        activity.binding.walletLoginPassET.setText("password1")
        activity.binding.walletLoginBtnTV.performClick()
        WalletTestKit.waitFor("the login to end") { activity.isFinishing }
        assertEquals(alpha, SharedPrefUtils.getAddress())
        // Both the address and the WIF must be alpha's, which shows the login stored the picked
        // wallet's key and not the key of beta, the wallet that was current before.
        assertEquals(alphaWif, SharedPrefUtils.getWIF())
    }

    /** "Create" on the login page wipes every wallet, then opens the create page. */
    @Test
    fun createFromLoginWipesTheWallets() {
        WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        val activity = Robolectric.buildActivity(WalletLoginActivity::class.java).setup().get()
        // A non-empty name shows the wallet has loaded, so the create button acts on a filled
        // page.
        WalletTestKit.waitFor("the wallet") { activity.binding.walletLoginWalletNameTV.text.isNotEmpty() }
        activity.binding.walletLoginCreateTV.performClick()
        // Create first asks for confirmation; tapping the dialog's confirm button is what sets off
        // the wipe and the navigation.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogConfirmEnterTV).performClick()
        WalletTestKit.waitFor("the create page") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(WalletCreateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The DAO is queried on Dispatchers.IO, because Room rejects main-thread queries unless
        // the database allows them. An empty list means every saved wallet was deleted, not just
        // the current one.
        assertTrue(runBlocking(Dispatchers.IO) { MiteTraDatabase.getInstance(WalletTestKit.context)!!.neoWalletDao().getAll() }.isEmpty())
    }

    /** An enrolled fingerprint that the sensor accepts opens the main page. */
    @Test
    fun logsInWithTheFingerprint() {
        WalletTestKit.saveWallet(WalletTypeEnum.Neo3, "mine", "password1")
        // The fingerprint feature, the hardware flag and one enrolled fingerprint are all set
        // before the activity is built, so whatever the activity checks while setup() runs its
        // creation already sees a usable sensor.
        shadowOf(WalletTestKit.context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val sensor = Shadow.extract<ShadowFingerprintManager>(WalletTestKit.context.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        val activity = Robolectric.buildActivity(FingerPrintActivity::class.java).setup().get()

        // authenticationSucceeds reports success to the authentication the activity started, so it
        // has to come after setup(); no password is typed in this path.
        sensor.authenticationSucceeds()
        WalletTestKit.waitFor("the main page") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
