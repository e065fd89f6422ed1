/*
 * Helpers the page tests share. useTestWallet stores a known wallet in the database and
 * preferences. waitUntil advances the main looper and its clock while network answers arrive from
 * other threads. layOut gives a RecyclerView a fixed size, and refreshLayoutField reaches
 * SmartRefreshLayout's private fields by reflection.
 */
package com.mitetra.app.pages

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.utils.SharedPrefUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The key the tests sign with; the stand-in backend takes the owner from the signed message. */
const val TEST_WIF = "L44B5gGEpqEDRS9vVPz7QT35jcBG2r3CZwSwQ4fCewXAhAhqGVpP"

/** An N3 address the stand-ins hold assets and messages for. */
const val TEST_ADDRESS = "NepPPc6GHvsV7PCfUqmGq1KeBKNcwAHj9S"

/** Stores TEST_ADDRESS (signing with TEST_WIF) as the current N3 wallet and returns its address. */
fun useTestWallet(address: String = TEST_ADDRESS): String {
    // The insert runs on IO and is waited for, so the row exists before setAddress points at it.
    runBlocking(Dispatchers.IO) {
        MiteTraDatabase.getInstance(BaseApplication.CONTEXT)!!.neoWalletDao()
            .insertAll(NeoWallet(address, "test", TEST_WIF, 0L, 2, "Neo3", null))
    }
    SharedPrefUtils.setAddress(address)
    SharedPrefUtils.setWalletType("Neo3")
    return address
}

/** Runs the main looper (and its clock) until the condition holds; network calls answer on other threads. */
fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // idleFor moves the looper's clock forward 50 ms on each pass, so delayed posts fire as
        // well. With the 20 ms sleep, a 10 s timeout allows at most about 500 passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(20)
    }
    // When the time runs out, the test fails, naming the condition it waited for.
    fail("timed out waiting for $what")
}

/** Lays the list out on a 1080 px wide screen, so its rows have view holders to click. */
fun layOut(rv: RecyclerView, height: Int = 1920) {
    // EXACTLY specs force 1080 × height whatever the list's layout params say. Laying it out at
    // the origin then creates view holders for the rows that fit.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, height)
}

/**
 * A private field of the refresh layout: autoLoadMore() is cancelled under Robolectric, so tests hand
 * its listeners (mLoadMoreListener, mRefreshListener) the layout as it would, and read mFooterNoMoreData.
 */
fun refreshLayoutField(srl: SmartRefreshLayout, name: String): Any? =
    SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(srl)
