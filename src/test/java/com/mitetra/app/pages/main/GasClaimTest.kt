/*
 * Tests the GAS claim on the wallet home page for Neo Legacy and for N3, against the node of
 * StandIns, which WalletTestKit sets up and tears down. home imports and saves one WIF for the
 * chosen chain, registers a binder for MainActivity, launches it and returns the home fragment of
 * the requested type. The Legacy test follows a claim, then a sync that sends NEO to itself, then
 * a second claim, checking each step on the node. The N3 test checks that a NEO self-transfer pays
 * out the unclaimed GAS.
 */
package com.mitetra.app.pages.main

import android.app.Application
import android.content.ComponentName
import android.os.Binder
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.mitetra.app.R
import com.mitetra.app.broadcasts.BlockBroadCast
import com.mitetra.app.models.ClaimStatus
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.wallet.WalletTestKit
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.standin.NeoNode
import com.mitetra.standin.StandIns
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GAS claim from the wallet home, on Neo Legacy and on N3. */
@RunWith(RobolectricTestRunner::class)
class GasClaimTest {
    private lateinit var standIns: StandIns
    private val app get() = WalletTestKit.context as Application
    private val node get() = standIns.node

    @Before
    fun setUp() {
        standIns = WalletTestKit.setUp()
    }

    @After
    fun tearDown() = WalletTestKit.tearDown(standIns)

    /** Imports the node's test key (the same WIF stands for a Legacy and an N3 address) and opens the main page. */
    private inline fun <reified T : Fragment> home(chain: WalletTypeEnum): T {
        // Import and save are suspend calls, so they run in runBlocking before the activity
        // starts.
        runBlocking {
            // Both import functions are called the same way, so one function reference serves
            // either chain; the result pairs the model with its wif.
            val utils = if (chain == WalletTypeEnum.Neo2) Neo2Utils::import else Neo3Utils::import
            val (model, wif) = utils("mine", WIF, "password1")
            if (chain == WalletTypeEnum.Neo2) Neo2Utils.save(app, model!!, wif) else Neo3Utils.save(app, model!!, wif)
        }
        // Registers a plain Binder for bind requests naming MainActivity's component, so a bind
        // made while the page starts gets a connection.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MainActivity::class.java), Binder())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        WalletTestKit.waitFor("the home page") { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        // The type is reified, so fragments can be matched against T at run time.
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Runs a Legacy RPC method with the LEGACY address as its only parameter and returns the
     * result as a JSON object.
     */
    private fun legacy(method: String) = node.neo2(method, JsonArray().apply { add(LEGACY) }).asJsonObject

    @Test
    fun legacyClaimSendsAClaimTransactionThenSyncSendsNeoToItself() {
        val b = home<WalletFragment>(WalletTypeEnum.Neo2).binding
        // the button reads "Claim" from the start; the amount shows once the claims have loaded
        WalletTestKit.waitFor("the claimable GAS") { b.homeWalletClaimBalanceTV.text.isNotEmpty() }
        assertEquals(app.getString(R.string.wallet_homepage_claim), b.claimBtn.text.toString())
        assertEquals("0.0618 GAS", b.homeWalletClaimBalanceTV.text.toString())

        b.claimBtn.performClick()
        b.claimBtn.performClick() // a second tap while claiming is only told off
        // The second tap's toast is the "already claiming" error, and it is the last toast shown.
        assertEquals(app.getString(R.string.error_claim_claiming), WalletTestKit.lastToast())
        WalletTestKit.waitFor("the claim transaction") { node.neo2Txs.isNotEmpty() }
        // After the claim, the node reports nothing claimable and no available unclaimed GAS.
        assertEquals(0, legacy("getclaimable")["claimable"].asJsonArray.size())
        assertEquals(0.0, legacy("getunclaimed")["available"].asDouble, 0.0)
        // the claimed GAS is an output of the wallet now
        assertEquals(listOf("12.4803", "0.0618"), node.neo2Unspent(LEGACY, GAS).map { it["value"].asBigDecimal.toPlainString() })
        // the pull-down reloads the claims: none left available, so the button shows it was claimed
        b.smartListPagerSRL.autoRefresh()
        WalletTestKit.waitFor("the claimed mark") { b.claimBtn.text.isEmpty() }
        // The reload leaves 0.0029 GAS still shown while the button text is empty.
        assertEquals("0.0029 GAS", b.homeWalletClaimBalanceTV.text.toString())

        // GAS not yet claimable is synced by sending NEO to oneself
        b.claimBtn.performClick()
        // The first tap turns the button into Sync; the second tap sends the sync.
        assertEquals(app.getString(R.string.wallet_homepage_sync), b.claimBtn.text.toString())
        b.claimBtn.performClick()
        WalletTestKit.waitFor("the sync transaction") { node.neo2Txs.size == 2 }
        // The sync spends exactly NEO_UTXO, the wallet's NEO output, by sending it back to the
        // same address.
        assertEquals(setOf(NEO_UTXO), node.neo2Spent)
        // the spent NEO's GAS became claimable: the block service's next block reloads the claims, and the button offers it
        BlockBroadCast.send(app, node.neo2Height)
        WalletTestKit.waitFor("the claim after the sync") { b.claimBtn.text.toString() == app.getString(R.string.wallet_homepage_claim) }
        // The claim now offered is 0.002 GAS.
        assertEquals("0.002 GAS", b.homeWalletClaimBalanceTV.text.toString())
    }

    @Test
    fun n3ClaimSendsNeoToItselfAndThePaidGasClearsTheClaim() {
        val home = home<Neo3WalletFragment>(WalletTypeEnum.Neo3)
        val b = home.binding
        // NeoNode.hash turns the N3 address into the account key used by the node's balance and
        // unclaimedGas.
        val account = NeoNode.hash(N3)
        // The GAS balance before the claim, compared with the balance after the payout.
        val gas = node.balance(account, NeoNode.GAS)
        WalletTestKit.waitFor("the claimable GAS") { b.homeWalletClaimGroup.visibility == View.VISIBLE }
        assertEquals("0.4125 GAS", b.homeWalletClaimBalanceTV.text.toString())

        b.claimBtn.performClick()
        b.claimBtn.performClick() // ignored while claiming
        // track() follows the blocks after the send until the one holding the transaction
        WalletTestKit.waitFor("the claim confirmed") { home.neo3WalletViewModel.claimStatus != ClaimStatus.Claiming }
        // The claim is the single NEO transfer at or after startHeight, so transfers made while
        // the node was set up are excluded.
        val claim = node.transfers.single { it["contract"].asString == NeoNode.NEO && it["block_index"].asLong >= node.startHeight }
        assertEquals(listOf(N3, N3, "1"), listOf(claim["from"].asString, claim["to"].asString, claim["amount"].asString))
        // the GAS shown, and what the NEO made in the blocks since, is paid out; the fees come off the balance
        val paid = node.transfers.last { it["contract"].asString == NeoNode.GAS && it["txid"] == claim["txid"] }["amount"].asBigInteger
        // GAS has 8 decimals, so 41250000 is the 0.4125 GAS shown. More can be paid because NEO
        // keeps earning in later blocks.
        assertTrue(paid >= BigInteger.valueOf(41250000))
        assertEquals(BigInteger.ZERO, node.unclaimedGas(account))
        // The balance rises, but by less than the payout, since the fees come off it.
        assertTrue(node.balance(account, NeoNode.GAS).let { it > gas && it < gas + paid })

        b.smartListPagerSRL.autoRefresh()
        // After the pull-down reload the view model holds no unclaimed GAS, and the claim group is
        // hidden.
        WalletTestKit.waitFor("the claim gone") { home.neo3WalletViewModel.unClaimed.signum() == 0 && b.homeWalletClaimGroup.visibility == View.GONE }
    }

    private companion object {
        /**
         * One WIF is used on both chains; LEGACY and N3 are the addresses it gives there. NEO_UTXO
         * is written as a transaction id, a colon and an output index.
         */
        const val WIF = "L396khxo7MoqFfkAiQogiJXbRwDxW7ZihsGJsb1vgoCzQktRtBp7"
        const val LEGACY = "ASiiU5eQNV3uxmN3MtDdroYtU2KsU6ZHsb"
        const val N3 = "NepPPc6GHvsV7PCfUqmGq1KeBKNcwAHj9S"
        const val GAS = "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
        const val NEO_UTXO = "5b8f2cd4e7a1c93b0f6d2e4a8c1b7d3f9e0a5c2b4d6f8a1c3e5b7d9f0a2c4e6b:0"
    }
}
