/*
 * Robolectric tests of the wallet login that starts from scanning a QR code in the N3 wallet
 * header. scan() waits for Neo3WalletFragment, taps its scan button and returns the text as the
 * scanner activity's result, the same way a real scan returns. After the confirmation dialog, a
 * login is signed and posted to the callback URL served by StandIns, whose backend keeps every
 * payload it receives so the tests can inspect them. Each outcome is read from the text of the
 * latest toast. setUp marks the network as online, so the callback request is actually sent.
 */
package com.mitetra.app.pages.main

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.pages.useTestWallet
import com.mitetra.app.pages.waitUntil
import com.mitetra.standin.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The N3 TestNet login: a QR with allowed_algorithms is confirmed, signed and posted to its callback. */
@RunWith(RobolectricTestRunner::class)
class PayloadLoginTest {
    /**
     * Typed as BaseApplication so it serves as both the Robolectric context and the source of the
     * expected strings.
     */
    private val app: BaseApplication = ApplicationProvider.getApplicationContext()
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        // Started before the wallet is chosen, so its callbackUrl and backend are ready for every
        // test.
        standIns = StandIns.start()
        useTestWallet()
        // the callback goes through the backend client, which reads only its cache while offline
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Builds NetworkCapabilities that report internet access and assigns them to the active
        // network, so the device appears online.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
    }

    @After
    fun tearDown() {
        standIns.stop()
    }

    /** Scans text with the wallet header's scan button. */
    private fun scan(text: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var wallet: Neo3WalletFragment
        // Waits until the N3 page is attached and has a view, and keeps a reference to it for the
        // tap below.
        waitUntil("wallet page") {
            main.supportFragmentManager.fragments.filterIsInstance<Neo3WalletFragment>().firstOrNull()
                ?.also { wallet = it }?.view != null
        }
        wallet.binding.homeWalletScanIV.performClick()
        // The scan was started for a result, so the returned request holds the intent that
        // receiveResult must match when it delivers the result.
        val request = shadowOf(main).nextStartedActivityForResult
        // The scanned text is handed back under "SCAN_RESULT" with RESULT_OK.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        return main
    }

    /**
     * Toasts here use a custom layout, so the message is read from R.id.tv; this is null while no
     * toast has been shown.
     */
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv)?.text?.toString()

    @Test
    fun confirmedLoginIsSignedAndPostedToTheCallback() {
        // The presence of allowed_algorithms is what makes scanned text count as a login; nonce
        // and callback tell the app what to sign and where to post it.
        val qr = "{\"allowed_algorithms\":[\"ECDSA-P256\"],\"network\":894710606,\"nonce\":\"n-1\"," +
            "\"callback\":\"${standIns.callbackUrl}\"}"
        scan(qr)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogConfirmEnterTV).performClick()
        waitUntil("login answer") { latestToast() != null }
        assertEquals(app.getString(R.string.fingerprint_verification_succeeded), latestToast())
        // single() also fails the test if the backend received more than one post.
        val posted = standIns.backend.payloads.single()
        assertEquals("n-1", posted["nonce"].asString)
        // The posted algorithm is the one listed in allowed_algorithms.
        assertEquals("ECDSA-P256", posted["algorithm"].asString)
    }

    @Test
    fun aLoginTextThatIsNotJsonFailsAfterTheConfirmation() {
        // The text contains the login key but is not JSON; it still reaches the confirmation
        // dialog and fails only once it is parsed after the user confirms.
        scan("allowed_algorithms")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogConfirmEnterTV).performClick()
        waitUntil("login answer") { latestToast() != null }
        assertEquals(app.getString(R.string.error_failed), latestToast())
        // A failed login posts nothing to the backend.
        assertTrue(standIns.backend.payloads.isEmpty())
    }

    @Test
    fun qrWithoutAllowedAlgorithmsIsNotALogin() {
        scan("{\"network\":894710606,\"nonce\":\"n-1\",\"callback\":\"${standIns.callbackUrl}\"}")
        // Without allowed_algorithms no confirmation dialog is shown at all; the text is rejected
        // straight away as a bad scan.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(app.getString(R.string.error_scan_address), latestToast())
    }
}
