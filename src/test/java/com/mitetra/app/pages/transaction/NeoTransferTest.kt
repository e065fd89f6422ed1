/*
 * Drives NeoTransferActivity through its two navigation pages for both chains. Each test first
 * stores a token row with a starting balance for the sender. It then opens the activity with
 * contract, symbol and recipient extras and waits until the token is loaded; on N3 that also means
 * the transaction has been built. The tests type an amount and click the amount page's confirm
 * button, which moves to NeoTransferConfirmFragment, and call resolveSend as the password callback
 * would. They then check the StandIns node's balances and UTXOs and the pending row kept in the
 * database. Refusals are observed by collecting the view model's txState or sendState flows before
 * the action that triggers them.
 */
package com.mitetra.app.pages.transaction

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mitetra.app.R
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.TxStatus
import com.mitetra.app.pages.main.Neo3WalletViewModel
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_ALICE
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_BOB
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_FLM
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_GAS
import com.mitetra.app.pages.transaction.TransferStage.Companion.NEO2_ALICE
import com.mitetra.app.pages.transaction.TransferStage.Companion.NEO2_BOB
import com.mitetra.app.pages.transaction.TransferStage.Companion.NEO2_NEO
import com.mitetra.standin.NeoNode
import java.math.BigDecimal
import java.math.BigInteger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Send a transfer through NeoTransferActivity: the amount page builds the transaction, its confirm
 * button leads to the confirm page, whose password callback sends it (Neo Legacy signed by the
 * native-library stand-in, N3 by neow3j); the sent transaction is kept as pending.
 */
@RunWith(RobolectricTestRunner::class)
class NeoTransferTest {
    private lateinit var stage: TransferStage
    private lateinit var activity: NeoTransferActivity
    /**
     * A getter, not a stored value, because launch replaces activity and every helper must reach
     * the current one's view model.
     */
    private val vm get() = activity.mViewModel
    /**
     * Also a getter, for the same reason: the nav host belongs to whichever activity is current.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)

    @After
    fun tearDown() = stage.close()

    /**
     * The order matters: the stage makes the wallet current, the token row gives the page a stored
     * balance, before() can change state ahead of the page opening, and only then is the activity
     * launched.
     */
    private fun open(chain: String, from: String, contract: String, symbol: String, decimals: Int, balance: String, to: String, before: () -> Unit = {}) {
        stage = TransferStage(chain, from)
        stage.io { stage.db.neoTokenDao().insert(NeoToken(balance, contract = contract, decimals = decimals, symbol = symbol, walletAddress = from, chainType = chain)) }
        before()
        launch(contract, symbol, to)
    }

    /** Opens the send page of the token to this address. */
    private fun launch(contract: String, symbol: String, to: String) {
        val intent = Intent().putExtra("contract", contract).putExtra("symbol", symbol).putExtra("address", to)
        activity = Robolectric.buildActivity(NeoTransferActivity::class.java, intent).setup().get()
        // On Neo2 the page builds no transaction when it opens, so only the token info is awaited;
        // on N3 the transaction has to exist too before confirm can be used.
        stage.waitUntil("the token") { vm.tokenInfo.value != null && (vm.chainType == "Neo2" || vm.transaction != null) }
    }

    /** Confirms the amount, signs as the password callback does and sends. */
    private fun sendLegacy(amount: String) {
        confirm(amount)
        val page = confirmPage()
        // Signs with the same WIF that TransferStage stores for NEO2_ALICE, which is what the
        // password callback would do, and sign must report success before the send.
        assertTrue(vm.neo2Transaction!!.sign("L396khxo7MoqFfkAiQogiJXbRwDxW7ZihsGJsb1vgoCzQktRtBp7"))
        page.resolveSend()
    }

    /** Types the amount and presses the amount page's confirm button, as the user does. */
    private fun confirm(amount: String) {
        vm.amount.set(amount)
        // The primary navigation fragment is the page currently shown, here the amount page.
        val page = nav.childFragmentManager.primaryNavigationFragment as NeoTransferFragment
        page.requireView().findViewById<android.view.View>(R.id.confirmTV).performClick()
    }

    private fun confirmPage(): NeoTransferConfirmFragment {
        // Navigating to the confirm page happens after the click, so this waits until the
        // controller's destination has changed.
        stage.waitUntil("the confirm page") { nav.navController.currentDestination?.id == R.id.neoTransferConfirmFragment }
        return nav.childFragmentManager.primaryNavigationFragment as NeoTransferConfirmFragment
    }

    /**
     * Pending rows are read for the stage's sender and the current view model's contract and
     * chain, so after a relaunch it queries the new page's token.
     */
    private fun pending() = stage.io { stage.db.neoTxDao().getTxList(stage.address, vm.contract, vm.chainType) }

    @Test
    fun n3GasIsSentAndKeptAsPending() {
        // Bob's GAS on the node rises from 310000000 to 460000000 raw units: 1.5 GAS with 8
        // decimals is 150000000.
        open("Neo3", N3_ALICE, N3_GAS, "GAS", 8, "25.4873", N3_BOB)
        confirm("1.5")
        // a token's confirm page leaves the title to the activity's bar
        assertFalse(confirmPage().requireView().findViewById<android.view.View>(R.id.titleBar).isShown)
        confirmPage().resolveSend()
        stage.waitUntil("the send") { pending().isNotEmpty() }
        assertEquals(BigInteger("460000000"), stage.standIns.node.balance(NeoNode.hash(N3_BOB), N3_GAS))
        val tx = pending().single()
        assertEquals(TxStatus.Confirming.status, tx.status)
        // The kept row records the outgoing amount with a minus sign.
        assertEquals("-1.5", tx.amount)
        // The hash stored in the pending row must be one the node has received.
        assertTrue(stage.standIns.node.n3TxKnown(tx.txHash))
    }

    @Test
    fun neoLegacyNeoIsSignedSentAndKeptAsPending() {
        open("Neo2", NEO2_ALICE, NEO2_NEO, "NEO", 0, "150", NEO2_BOB)
        sendLegacy("3")
        stage.waitUntil("the send") { pending().isNotEmpty() }
        val tx = pending().single()
        assertEquals(TxStatus.Confirming.status, tx.status)
        assertEquals(listOf(NEO2_BOB), tx.toAddress)
        assertEquals("-3", tx.amount)

        // the outputs are the wallets' coins: a later send spends the change, Alice's first UTXOs being spent
        launch(NEO2_NEO, "NEO", NEO2_BOB)
        sendLegacy("120")
        stage.waitUntil("the second send") { pending().size == 2 }
        // Returns the values of the address's unspent NEO outputs, in the node's order.
        fun neo(address: String) = stage.standIns.node.neo2Unspent(address, NEO2_NEO).map { it["value"].asInt }
        // 150 minus 3 leaves a change output of 147; the second send spends it, and 147 minus 120
        // leaves the single output of 27.
        assertEquals(listOf(27), neo(NEO2_ALICE))
        assertEquals(listOf(3, 120), neo(NEO2_BOB))
        vm.refreshBalance()
        // refreshBalance reads the node again, so the balance field follows the spent and new
        // outputs rather than the stored 150.
        stage.waitUntil("the balance") { vm.balance.get() == "27" }
    }

    @Test
    fun aBadAddressOrAnAmountAboveTheBalanceBuildsNothing() {
        // The recipient is an N3 address on a Neo2 token page.
        open("Neo2", NEO2_ALICE, NEO2_NEO, "NEO", 0, "150", N3_BOB)
        // an N3 address is no Neo Legacy target
        confirm("3")
        // checkSubmit rejects the N3 address, so nothing is built for the first confirm.
        assertFalse(vm.checkSubmit())
        activity.findViewById<android.widget.EditText>(R.id.addressET).setText(NEO2_BOB)
        val errors = mutableListOf<Int?>()
        // The collector is started before the over-balance confirm so that the refusal it emits is
        // not missed.
        activity.lifecycleScope.launch { vm.txState.collect { errors.add(it.second) } }
        // 151 is one more than the stored balance of 150.
        confirm("151")
        stage.waitUntil("the refusal") { errors.isNotEmpty() }
        // The over-balance refusal carries this code; the fee refusal in the next test carries the
        // same one.
        assertEquals(99499, errors.first())
        // A refused amount leaves the navigation on the amount page.
        assertEquals(R.id.homeFragment, nav.navController.currentDestination?.id)
        // the chosen address's card closes back to the field for another address
        stage.waitUntil("the address card") { activity.findViewById<android.view.View>(R.id.addressCTL).isShown }
        activity.findViewById<android.view.View>(R.id.closeIV).performClick()
        stage.waitUntil("the field") { activity.findViewById<android.view.View>(R.id.addressET).isShown }
    }

    @Test
    fun theFeesAreAddedToAGasTransfer() {
        open("Neo3", N3_ALICE, N3_GAS, "GAS", 8, "25.4873", N3_BOB)
        val sent = mutableListOf<Pair<Boolean?, Int?>>()
        // The collector starts before resolveSend, so the refused send is captured as its first
        // value.
        activity.lifecycleScope.launch { vm.sendState.collect { sent.add(it) } }
        // the whole balance leaves nothing for the fees: refused before sending
        confirm("25.4873")
        confirmPage().resolveSend()
        stage.waitUntil("the refusal") { sent.isNotEmpty() }
        assertEquals(Pair(false, 99499), sent.first())
        // "send all" takes the fees off the amount, and that is sent
        activity.lifecycleScope.launch { vm.allTransfer() }
        stage.waitUntil("the reduced amount") { vm.amount.get() != "25.4873" }
        val amount = BigDecimal(vm.amount.get())
        // The fee taken off is more than 0 and less than 0.0873, which is the gap between 25.4873
        // and 25.4.
        assertTrue(amount > BigDecimal("25.4") && amount < BigDecimal("25.4873"))
        confirmPage().resolveSend()
        stage.waitUntil("the send") { pending().isNotEmpty() }
        // toBigIntegerExact throws if the reduced amount had more than 8 decimals, so this also
        // checks that the amount fits GAS's decimals.
        assertEquals(BigInteger("310000000").add(amount.movePointRight(8).toBigIntegerExact()),
            stage.standIns.node.balance(NeoNode.hash(N3_BOB), N3_GAS))
    }

    @Test
    fun theHomesRefreshKeepsOneRowATokenSoTheTransferReadsTheNodesBalance() {
        // GAS as a refresh stored it before the last send; then the N3 home refreshes
        open("Neo3", N3_ALICE, N3_GAS, "GAS", 8, "30", N3_BOB) {
            // bNEO, added on the add-assets page, is not held
            stage.io { stage.db.neoTokenDao().insert(NeoToken(contract = "0x48c40d4666f93408be1bef038b6722404d9a4c2a", symbol = "bNEO", walletAddress = N3_ALICE, chainType = "Neo3", source = "customize")) }
            // The home refresh runs inside before(), that is, after the GAS row was stored but
            // before the transfer page opens.
            val home = Neo3WalletViewModel().apply { getWalletAsset(true) }
            stage.waitUntil("the refresh") { home.uiState.value?.neo3AssetList != null }
            // A token added with source "customize" stays in the refreshed list even though the
            // wallet holds none of it.
            assertTrue(home.uiState.value!!.neo3AssetList!!.any { it.symbol == "bNEO" })
        }
        // The refresh must not have added a second GAS row next to the stored one.
        assertEquals(1, stage.io { stage.db.neoTokenDao().getDisplayList() }!!.count { it.contract == N3_GAS })
        // The page shows the node's balance, not the 30 that was stored before the refresh.
        assertEquals("25.4873", vm.balance.get())
    }

    @Test
    fun theBalanceIsScaledByTheTokenDecimals() {
        // The stored balance of "0" lets the wait below tell when the refresh has replaced it.
        open("Neo3", N3_ALICE, N3_FLM, "FLM", 8, "0", N3_BOB)
        vm.refreshBalance()
        stage.waitUntil("the balance") { vm.balance.get() != "0" }
        // With 8 decimals, 1200.5 is a raw 120050000000 divided by 10^8.
        assertEquals("1200.5", vm.balance.get())
    }
}
