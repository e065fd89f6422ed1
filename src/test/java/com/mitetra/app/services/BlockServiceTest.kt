/*
 * Tests the block-height polling of BlockService under Robolectric. The service is created, its
 * private polling TimerTask is pulled out by reflection, and the task is run by hand for each
 * chain type in turn. Each round expects exactly one broadcast with a positive height, and that
 * height stored under the chain's SharedPrefUtils key. The task is then run again, and no second
 * broadcast may follow for the unchanged height.
 */
package com.mitetra.app.services

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.waitUntil
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import java.util.TimerTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlockServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns.start()
    }

    @After
    fun tearDown() = standIns.stop()

    /**
     * Both chains are expected to broadcast under this one action, so each round counts how much
     * the list grows rather than its total.
     */
    private fun blocks() = shadowOf(app).broadcastIntents.filter { it.action == "neo2_new_block" }

    @Test
    fun eachChainsHeightIsStoredAndANewOneBroadcastOnce() {
        val service = Robolectric.buildService(BlockService::class.java).create()
        // the service polls every 15 s; the test runs its polling task at once
        val poll = BlockService::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(service.get()) as TimerTask
        for ((type, key) in listOf(WalletTypeEnum.Neo2.name to "currentBlock", WalletTypeEnum.Neo3.name to "neo3CurrentBlock")) {
            // The wallet type stored in SharedPrefUtils decides which chain the next poll asks;
            // each pair names the key under which that chain's height is saved.
            SharedPrefUtils.setWalletType(type)
            val before = blocks().size
            poll.run()
            waitUntil("$type block") { blocks().size == before + 1 }
            // -1 is the fallback when the extra is missing, so a broadcast without a height fails
            // the next assertion.
            val height = blocks().last().getLongExtra("height", -1)
            assertTrue(height > 0)
            assertEquals(height, SharedPrefUtils.getLong(key))
            // the same height again is not news
            poll.run()
            // A fixed one-second window in which a second broadcast would have to arrive;
            // afterwards the count must still be before + 1.
            Thread.sleep(1000)
            assertEquals(before + 1, blocks().size)
        }
        service.destroy()
    }
}
