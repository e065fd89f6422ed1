/*
 * Tests NeoTransactionDetailActivity, which receives a transaction hash, a contract and a symbol
 * as extras and fills its view from the backend that the StandIns answer. A fungible transfer
 * shows its amount with the symbol, its block index, and a link that opens BrowserActivity on the
 * N3 explorer page for that hash. An NFT transfer, marked by the "isNFT" extra, goes through the
 * same page and shows a count before the symbol.
 */
package com.mitetra.app.pages.transaction

import android.content.Intent
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.pages.common.BrowserActivity
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_ALICE
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_GAS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Transaction detail from the backend, and its explorer link. */
@RunWith(RobolectricTestRunner::class)
class NeoTransactionDetailActivityTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh stage with the N3
     * wallet current; tearDown stops its StandIns.
     */
    private val stage = TransferStage("Neo3", N3_ALICE)

    @After
    fun tearDown() = stage.close()

    @Test
    fun detailIsShownAndTheExplorerOpens() {
        val hash = "0x8e0b5d7d2ae1b7f2c1a46bcf4d4d2f5a6e9c1d0b7e2f3a4c5b6d7e8f9a0b1c2d"
        val intent = Intent().putExtra("txHash", hash).putExtra("contract", N3_GAS).putExtra("symbol", "GAS")
        val activity = Robolectric.buildActivity(NeoTransactionDetailActivity::class.java, intent).setup().get()
        // The detail arrives asynchronously, and the amount field stays empty until it has been
        // bound, so that field's text is the signal to wait for.
        stage.waitUntil("the detail") { activity.binding.amountTV.text.isNotEmpty() }
        // 25 GAS received from Bob
        assertEquals("25 GAS", activity.binding.amountTV.text.toString())
        assertEquals("2412230", activity.binding.blockIndexTV.text.toString())

        activity.binding.linkTV.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        // The URL is GlobalConfig.n3scan, then the hash as passed in, then "#lang=en".
        assertEquals(GlobalConfig.n3scan + hash + "#lang=en", started.getStringExtra("url"))
    }

    @Test
    fun anNftTransferHasItsDetailToo() {
        // Neo Punk 0102 received from Bob
        val intent = Intent().putExtra("txHash", "0x0d4e9a8b7c6f5e4d3c2b1a09f8e7d6c5b4a3928170f6e5d4c3b2a1908f7e6d5c")
            .putExtra("contract", "0x9f344fe24c963d70f5dcf0cfdeb536dc9c0acb3a").putExtra("symbol", "Punk #258").putExtra("isNFT", true)
        // The symbol extra is the NFT's display name, and the page shows it unchanged after the
        // count.
        val activity = Robolectric.buildActivity(NeoTransactionDetailActivity::class.java, intent).setup().get()
        stage.waitUntil("the detail") { activity.binding.amountTV.text.isNotEmpty() }
        // For an NFT the amount is the count 1 followed by the symbol extra, with no decimal
        // scaling.
        assertEquals("1 Punk #258", activity.binding.amountTV.text.toString())
        assertEquals("2445530", activity.binding.blockIndexTV.text.toString())
    }
}
