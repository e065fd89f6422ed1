/*
 * Tests the scan-to-pay token picker, NeoTokenSelectorActivity, which receives the scanned address
 * in the "address" extra and lists the tokens the current wallet holds. Each test builds a
 * TransferStage first, so that a wallet of the chosen chain is current before the activity reads
 * it. It then waits for the list to fill and narrows it through the search field. Clicking the
 * first row must start NeoTransferActivity with the picked token's contract and symbol and the
 * same scanned address.
 */
package com.mitetra.app.pages.transaction

import android.content.Intent
import com.mitetra.app.pages.main.Neo3WalletViewModel
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_ALICE
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_BOB
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_GAS
import com.mitetra.app.pages.transaction.TransferStage.Companion.NEO2_ALICE
import com.mitetra.app.pages.transaction.TransferStage.Companion.NEO2_BOB
import com.mitetra.app.pages.transaction.TransferStage.Companion.NEO2_NEO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scan to pay: the scanned address opens the token list; the picked token opens the transfer to it. */
@RunWith(RobolectricTestRunner::class)
class NeoTokenSelectorActivityTest {
    /**
     * Assigned inside each test because each test picks its own chain and sender; tearDown stops
     * its StandIns after every test.
     */
    private lateinit var stage: TransferStage

    @After
    fun tearDown() = stage.close()

    @Test
    fun pickedTokenOpensTheTransferToTheScannedAddress() {
        // The stage has to exist before the activity is built, because its constructor stores the
        // wallet and makes it the current one.
        stage = TransferStage("Neo2", NEO2_ALICE)
        val intent = Intent().putExtra("address", NEO2_BOB)
        val activity = Robolectric.buildActivity(NeoTokenSelectorActivity::class.java, intent).setup().visible().get()
        val rv = activity.binding.rv
        // The adapter is filled by background work that reaches the StandIns, so the list is empty
        // until this wait sees at least one row.
        stage.waitUntil("the held tokens") { (rv.adapter?.itemCount ?: 0) > 0 }
        // the held NEO, GAS and nNEO; the search keeps the rows whose symbol or name matches
        assertEquals(3, rv.adapter!!.itemCount)
        // "ne" keeps "NEO" as well as "nNEO", so the match ignores case; GAS is the row the search
        // drops.
        activity.binding.searchET.setText("ne")
        assertEquals(listOf("NEO", "nNEO"), (0 until rv.adapter!!.itemCount).map { (rv.adapter as com.mitetra.app.adapters.AssetAdapter).data[it].symbol })

        // A RecyclerView creates view holders only during layout, so without this explicit measure
        // and layout the lookup below would return null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // After the filter, position 0 is NEO, which is why the started intent below carries
        // NEO2_NEO and "NEO".
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NeoTransferActivity::class.java.name, started.component!!.className)
        assertEquals(NEO2_NEO, started.getStringExtra("contract"))
        assertEquals("NEO", started.getStringExtra("symbol"))
        assertEquals(NEO2_BOB, started.getStringExtra("address"))
    }

    /** On an N3 wallet the list is the N3 tokens its home stored; the picked one's transfer reads its balance. */
    @Test
    fun anN3WalletPicksFromTheTokensItsHomeStored() {
        stage = TransferStage("Neo3", N3_ALICE)
        // The selector on N3 lists the tokens the home refresh stored, so the refresh must finish
        // before the activity opens, or the list stays empty.
        val home = Neo3WalletViewModel().apply { getWalletAsset(true) }
        stage.waitUntil("the home's tokens") { home.uiState.value?.neo3AssetList != null }
        val activity = Robolectric.buildActivity(NeoTokenSelectorActivity::class.java, Intent().putExtra("address", N3_BOB)).setup().visible().get()
        val rv = activity.binding.rv
        stage.waitUntil("the stored tokens") { (rv.adapter?.itemCount ?: 0) > 0 }
        // A lowercase query again, so GAS is the first and only row to click.
        activity.binding.searchET.setText("gas")
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(N3_GAS, started.getStringExtra("contract"))
        // The picker's own intent is reused to open the transfer page, which shows that its extras
        // alone are enough for that page to load the token.
        val transfer = Robolectric.buildActivity(NeoTransferActivity::class.java, started).setup().get().mViewModel
        stage.waitUntil("the transaction its confirm sends") { transfer.transaction != null }
        // The balance comes from the node through the transfer page, not from the picker's list.
        assertEquals("25.4873", transfer.balance.get())
    }
}
