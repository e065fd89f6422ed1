/*
 * Checks that the asset detail page merges the wallet's locally stored pending transactions with
 * the history it loads for one contract. Two Confirming rows go into the TransferStage database
 * before launch. The activity is then built with the contract, symbol and balance extras. The test
 * polls the adapter until the list fills, then checks the row order, the status and what is left
 * in the DAO.
 */
package com.mitetra.app.pages.asset

import android.content.Intent
import com.mitetra.app.adapters.TransactionAdapter
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.TxStatus
import com.mitetra.app.pages.transaction.TransferStage
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_ALICE
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_GAS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Asset detail: its history from the backend, with the wallet's pending transactions reconciled. */
@RunWith(RobolectricTestRunner::class)
class AssetDetailActivityTest {
    private val stage = TransferStage("Neo3", N3_ALICE)

    @After
    fun tearDown() = stage.close()

    /**
     * Builds a Confirming transfer of N3_GAS from N3_ALICE to N3_ALICE with amount "-1" and
     * blockTime 1. Only the hash varies, so the two inserted rows differ in txHash alone.
     */
    private fun pending(hash: String) =
        NeoTxItem(TxStatus.Confirming.status, hash, arrayListOf(N3_ALICE), arrayListOf(N3_ALICE), N3_GAS, amount = "-1", chain = "Neo3", blockTime = 1L)

    @Test
    fun historyShowsStillPendingFirstAndDropsThoseItConfirms() {
        val confirmed = "0x8e0b5d7d2ae1b7f2c1a46bcf4d4d2f5a6e9c1d0b7e2f3a4c5b6d7e8f9a0b1c2d"
        val stillPending = "0x" + "ab".repeat(32)
        stage.io { stage.db.neoTxDao().insert(pending(confirmed)); stage.db.neoTxDao().insert(pending(stillPending)) }
        val intent = Intent().putExtra("contract", N3_GAS).putExtra("symbol", "GAS").putExtra("balance", "25.4873")
        val activity = Robolectric.buildActivity(AssetDetailActivity::class.java, intent).setup().get()
        val adapter = activity.binding.rv.adapter as TransactionAdapter
        // The history arrives asynchronously, so no assertion reads the adapter until it holds at
        // least one row.
        stage.waitUntil("the history") { adapter.data.isNotEmpty() }

        assertEquals(stillPending, adapter.data.first().txHash)
        // Exactly one row for the confirmed hash shows that its pending copy was replaced, not
        // listed beside the confirmed one.
        assertEquals(1, adapter.data.count { it.txHash == confirmed })
        assertEquals(TxStatus.Success.status, adapter.data.first { it.txHash == confirmed }.status)
        // the confirmed one is no longer kept as pending
        assertNull(stage.io { stage.db.neoTxDao().getByTxHash(confirmed) })
    }
}
