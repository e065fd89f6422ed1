/*
 * Helpers shared by the Robolectric wallet tests. waitFor alternates between running the paused
 * main looper and short sleeps, so UI work that background coroutines post gets run. saveWallet
 * writes a real wallet through the app's own Neo2Utils or Neo3Utils create-and-save code. The
 * remaining helpers read results back out of the database, the last toast or a navigation host.
 * Tests call setUp before each case and pass the StandIns it returns to tearDown afterwards.
 */
package com.mitetra.app.pages.wallet

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.R
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.standin.StandIns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the wallet and main-shell tests share: the stand-ins, waiting on the app's coroutines, a saved wallet. */
object WalletTestKit {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    // TestApplication gives each test a fresh database and Koin; the stand-ins are started per test.
    fun setUp(): StandIns = StandIns.start()

    fun tearDown(standIns: StandIns) = standIns.stop()

    /** Runs the main looper until the condition holds; the app's IO work runs on its own threads meanwhile. */
    fun waitFor(what: String, timeoutMs: Long = 30000, condition: () -> Boolean) {
        // The deadline is fixed before the first poll; with the default 30000 ms and 25 ms sleeps,
        // a wait runs at most about 1200 rounds.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs every task queued on the main looper, including those posted by background work
            // since the last round, before the condition is read.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // fail throws an AssertionError, which ends the loop with the awaited thing named in
            // the message.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The sleep gives the app's background threads time to advance instead of spinning the
            // loop.
            Thread.sleep(25)
        }
    }

    /** Creates and saves a wallet as the create job does; it becomes the current one. */
    fun saveWallet(chain: WalletTypeEnum, name: String, pass: String): Pair<String, String> = runBlocking {
        // Any type other than Neo2 takes the Neo3 path; both paths create the wallet and then save
        // it with the same WIF.
        val (model, wif) = if (chain == WalletTypeEnum.Neo2) Neo2Utils.createWallet(name, pass) else Neo3Utils.createWallet(name, pass)
        if (chain == WalletTypeEnum.Neo2) Neo2Utils.save(context, model!!, wif) else Neo3Utils.save(context, model!!, wif)
        // Returns the first account's address with the WIF; the tests destructure this pair as
        // (address, wif).
        model.accounts[0].address to wif
    }

    /**
     * Reads one saved wallet row by address, off the main thread.
     */
    fun walletRow(address: String) = runBlocking(Dispatchers.IO) { MiteTraDatabase.getInstance(context)!!.neoWalletDao().get(address) }

    /** The text of the app's last toast (DialogUtils draws its own view). */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv)?.text?.toString()

    /** The fragment the navigation host of the activity shows now. */
    fun navFragment(activity: FragmentActivity, hostId: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(hostId)?.childFragmentManager?.fragments?.firstOrNull()
}
