/*
 * Tests WalletImportActivity, whose pager holds three import tabs: fragmentList index 0 for a
 * private key or WIF, 1 for a NEP-2 encrypted key and 2 for a NEP-6 file. Each UI test fills one
 * tab, submits, and then either waits for MainActivity and checks the stored row and the current
 * address, or waits for a toast and checks that nothing was saved. A last test calls
 * WalletImportViewModel.check directly to show how each form accepts a key by its length.
 */
package com.mitetra.app.pages.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.mitetra.app.R
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
class WalletImportTest {
    private lateinit var standIns: StandIns

    // The NEP-2 standard's vector for Neo Legacy: this WIF, this address, this key under this password.
    private val wif = "L44B5gGEpqEDRS9vVPz7QT35jcBG2r3CZwSwQ4fCewXAhAhqGVpP"
    private val address = "AStZHy8E6StCqYQbzMqi4poH7YNDHQKxvt"
    private val nep2 = "6PYVPVe1fQznphjbUxXP9KZJqPMVnVwCx5s5pr5axRJ8uHkMtZg97eT5kL"

    @Before
    fun setUp() {
        standIns = WalletTestKit.setUp()
    }

    @After
    fun tearDown() = WalletTestKit.tearDown(standIns)

    /**
     * The "walletType" extra tells the activity which chain the imported wallet belongs to.
     */
    private fun importActivity(chain: String) = Robolectric.buildActivity(
        WalletImportActivity::class.java,
        Intent(WalletTestKit.context, WalletImportActivity::class.java).putExtra("walletType", chain)
    ).setup().get()

    /** On Neo Legacy: a WIF with a name and a new password becomes the current wallet, then the main page. */
    @Test
    fun importsALegacyWalletFromItsWif() {
        val activity = importActivity("Neo2")
        // The first tab already exists after setup, so it is used without waiting.
        val form = (activity.fragmentList[0] as WalletImportPrivateKeyFragment).binding
        form.walletImportPriWifET.setText(wif)
        form.walletImportPriNameET.setText("old")
        form.walletImportPriPassET.setText("password1")
        form.walletImportPriPassConfirmET.setText("password1")
        form.walletImportSubmitTV.performClick()
        WalletTestKit.waitFor("the main page") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(address, SharedPrefUtils.getAddress())
        assertEquals(wif, WalletTestKit.walletRow(address)!!.wif)
        // The stored row's tag records the chain of the import.
        assertEquals("Neo2", WalletTestKit.walletRow(address)!!.tag)
    }

    /** On N3: the file picker's NEP-6 file, opened with its password. */
    @Test
    fun importsAnN3WalletFromANep6File() {
        // createWallet returns the wallet model and its WIF; the model, written as JSON with Gson,
        // serves as the file the picker returns.
        val (model, n3Wif) = Neo3Utils.createWallet("filed", "password2")
        val file = File(WalletTestKit.context.cacheDir, "wallet.json").apply { writeText(Gson().toJson(model)) }
        val activity = importActivity("Neo3")
        // Switching the pager to index 2 opens the NEP-6 file tab.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.walletImportPagerVP).currentItem = 2
        // The tab's view may not exist until the pager has laid out that page, hence the wait.
        WalletTestKit.waitFor("the file tab") { activity.fragmentList[2].view != null }
        val tab = activity.fragmentList[2] as WalletImportNep6FileFragment

        tab.binding.walletImportFileInputTV.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Clearing the picker request means the later peek only sees the start of the main page.
        shadowOf(activity).clearNextStartedActivities()
        // Reading the picked file fills the input with the wallet's name from the file.
        assertEquals("filed", tab.binding.walletImportFileInputTV.text.toString())
        tab.binding.walletImportFilePassET.setText("password2")
        tab.binding.walletImportSubmitTV.performClick()
        WalletTestKit.waitFor("the main page") { shadowOf(activity).peekNextStartedActivity() != null }

        val n3Address = model!!.accounts[0].address
        assertEquals(n3Address, SharedPrefUtils.getAddress())
        // The file import stores the same WIF that createWallet returned for the file's first
        // account.
        assertEquals(n3Wif, WalletTestKit.walletRow(n3Address)!!.wif)
    }

    /** A NEP-2 key with a wrong password: the wrong-password message, and nothing saved. */
    @Test
    fun wrongPasswordOnAnEncryptedKeyIsRefused() {
        val activity = importActivity("Neo2")
        // Index 1 is the encrypted-key tab.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.walletImportPagerVP).currentItem = 1
        WalletTestKit.waitFor("the encrypted-key tab") { activity.fragmentList[1].view != null }
        val form = (activity.fragmentList[1] as WalletImportEncryptedKeyFragment).binding
        form.walletImportEncKeyET.setText(nep2)
        form.walletImportEncNameET.setText("old")
        // This password does not open the key; the test asserts the error_password toast for it.
        form.walletImportEncPassET.setText("TestingOneTwoFour")
        form.walletImportSubmitTV.performClick()
        WalletTestKit.waitFor("the error") { WalletTestKit.lastToast() != null }

        assertEquals(WalletTestKit.context.getString(R.string.error_password), WalletTestKit.lastToast())
        // A refused key leaves no row for the vector's address and starts no activity.
        assertNull(WalletTestKit.walletRow(address))
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    /** The key's kind goes by its length: 52 a WIF, 64 a private key, 58 (only) an encrypted key. */
    @Test
    fun keyKindIsDecidedByLength() {
        // Names and passwords are valid and set once, so in the calls below only the key and the
        // form type change.
        val vm = WalletImportViewModel().apply {
            priName = "old"; priPass = "password1"; priConfirmPass = "password1"
            encName = "old"; encPass = "password1"
        }
        // type 0 selects the private-key form and type 1 the encrypted form; check returns whether
        // the selected form passes.
        fun privateForm(key: String) = vm.run { type.set(0); priKey.set(key); check() }
        fun encryptedForm(key: String) = vm.run { type.set(1); encKey.set(key); check() }
        assertTrue(privateForm(wif))
        // A 64-character hex private key is also accepted by the private form.
        assertTrue(privateForm("cbf4b9f70470856bb4f40f80b87edb90865997ffee6df315ab166d713af433a5"))
        // Dropping one character gives 51 characters, which is neither a WIF nor a private key.
        assertFalse(privateForm(wif.drop(1)))
        // The private form refuses the 58-character NEP-2 key.
        assertFalse(privateForm(nep2))
        assertTrue(encryptedForm(nep2))
        // The encrypted form accepts only the 58-character NEP-2 key, so the 52-character WIF is
        // refused.
        assertFalse(encryptedForm(wif))
    }
}
