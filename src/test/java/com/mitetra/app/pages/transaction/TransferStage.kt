/*
 * Sets up what the transaction tests share. The constructor starts the StandIns, stores a wallet
 * for the given chain and address with the matching WIF, and makes it the current wallet in
 * SharedPrefUtils. Activities must therefore be built only after the stage exists. io runs
 * database calls to completion on the IO dispatcher. waitUntil repeatedly advances Robolectric's
 * main looper clock and gives background threads real time, until the condition holds or the
 * timeout fails the test. close stops the StandIns.
 */
package com.mitetra.app.pages.transaction

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * What the transfer tests share: the stand-ins of the backend and the nodes, a wallet of theirs made
 * the current one, and a wait that runs the main looper while the app's
 * coroutines reach the stand-ins.
 */
class TransferStage(chain: String, val address: String) {
    /**
     * Property initializers and init blocks run in declaration order, so the StandIns are started
     * before the wallet is stored in the init block.
     */
    val standIns: StandIns = StandIns.start()
    val db: MiteTraDatabase

    init {
        db = MiteTraDatabase.getInstance(ApplicationProvider.getApplicationContext())
        // A chain other than "Neo3" uses the Neo2 map; an address missing from the chosen map
        // gives a null WIF.
        val wif = if (chain == "Neo3") N3_KEYS[address] else NEO2_KEYS[address]
        io { db.neoWalletDao().insertAll(NeoWallet(address, "main", wif, 1L, 0, chain, null)) }
        // These preferences make the wallet current, and the activities read them when they start.
        SharedPrefUtils.setAddress(address)
        SharedPrefUtils.setWalletType(chain)
    }

    /**
     * Blocks the calling thread until the suspend block finishes on the IO dispatcher, and returns
     * the block's value.
     */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The condition is checked before any idling, so one that already holds returns at once; fail
     * throws, which ends the loop at the deadline.
     */
    fun waitUntil(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // the app's debounces and delays run on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A short real sleep gives the IO threads time to reach the StandIns between looper
            // steps.
            Thread.sleep(20)
        }
    }

    /**
     * Stops only the StandIns; the database and the preferences are left as the test made them.
     */
    fun close() {
        standIns.stop()
    }

    companion object {
        const val N3_ALICE = "NepPPc6GHvsV7PCfUqmGq1KeBKNcwAHj9S"
        const val N3_BOB = "NgZdaMH2qK2d6d49gLPXFSHo5LQevR82ao"
        const val NEO2_ALICE = "ASiiU5eQNV3uxmN3MtDdroYtU2KsU6ZHsb"
        const val NEO2_BOB = "APTLLgurLs24qiHPR1xmaSZx36djjVvhus"
        const val N3_GAS = "0xd2a4cff31913016155e38e474a2c06d08be276cf"
        const val N3_FLM = "0xf0151f528127558851b39c2cd8aa47da7418ab28"
        const val NEO2_NEO = "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b"
        private val N3_KEYS = mapOf(
            N3_ALICE to "L396khxo7MoqFfkAiQogiJXbRwDxW7ZihsGJsb1vgoCzQktRtBp7",
            N3_BOB to "KzoCeB1oBz8vuwFb59rYQZLpfh6Y174wsettBbJWqeJR7PHabPWq"
        )
        private val NEO2_KEYS = mapOf(
            NEO2_ALICE to "L396khxo7MoqFfkAiQogiJXbRwDxW7ZihsGJsb1vgoCzQktRtBp7",
            NEO2_BOB to "KzoCeB1oBz8vuwFb59rYQZLpfh6Y174wsettBbJWqeJR7PHabPWq"
        )
    }
}
