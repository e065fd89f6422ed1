package com.mitetra.app.pages.transaction

import android.content.Intent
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
    private val stage = TransferStage("Neo2", NEO2_ALICE)

    @After
    fun tearDown() = stage.close()

    @Test
    fun pickedTokenOpensTheTransferToTheScannedAddress() {
        val intent = Intent().putExtra("address", NEO2_BOB)
        val activity = Robolectric.buildActivity(NeoTokenSelectorActivity::class.java, intent).setup().visible().get()
        val rv = activity.binding.rv
        stage.waitUntil("the held tokens") { (rv.adapter?.itemCount ?: 0) > 0 }
        // the held NEO, GAS and nNEO; the search keeps the rows whose symbol or name matches
        assertEquals(3, rv.adapter!!.itemCount)
        activity.binding.searchET.setText("ne")
        assertEquals(listOf("NEO", "nNEO"), (0 until rv.adapter!!.itemCount).map { (rv.adapter as com.mitetra.app.adapters.AssetAdapter).data[it].symbol })

        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NeoTransferActivity::class.java.name, started.component!!.className)
        assertEquals(NEO2_NEO, started.getStringExtra("contract"))
        assertEquals("NEO", started.getStringExtra("symbol"))
        assertEquals(NEO2_BOB, started.getStringExtra("address"))
    }
}
