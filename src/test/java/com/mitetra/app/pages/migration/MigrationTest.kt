/*
 * Tests the migration and mint tabs of MintMigrationActivity, and MigrationRecordActivity, under
 * Robolectric. setUp opens the N3 wallet and then the Neo Legacy wallet of one key, keeping the N3
 * address as the expected target. open() waits until MigrationViewModel has its notice and rate
 * data, and tab() returns a fragment of the requested type once its view exists. Tests then drive
 * views or set view model fields and call checkMigrationSubmit, reading outcomes from its state
 * holders and from neoMigrationDao.
 */
package com.mitetra.app.pages.migration

import android.net.Uri
import android.widget.EditText
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitetra.app.R
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.components.DialogMigrationConfirm
import com.mitetra.app.components.DialogMintChooseCurrency
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoMigration
import com.mitetra.standin.StandIns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Migration from Neo Legacy to N3, its records and mint, against the backend and node stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MigrationTest {
    private lateinit var standIns: StandIns
    /**
     * The address openWallet returned for the N3 wallet; the address picker and checkNeo3Address
     * are expected to offer and accept it.
     */
    private lateinit var n3Address: String

    @Before
    fun setUp() {
        standIns = StandIns.start()
        // the N3 wallet of the same key is the target; the Neo Legacy one is current
        n3Address = openWallet(WIF, neo2 = false)
        openWallet(WIF, neo2 = true)
    }

    @After
    fun tearDown() = standIns.stop()

    private fun open(): Pair<MintMigrationActivity, MigrationViewModel> {
        val activity = Robolectric.buildActivity(MintMigrationActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MigrationViewModel::class.java]
        // Every test that calls open() submits or checks amounts only after both of these are set.
        waitUntil { vm.noticeState.value == true && vm.rateData != null }
        return activity to vm
    }

    private fun <T> tab(activity: MintMigrationActivity, type: Class<T>): T {
        waitUntil { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        // The Class token picks the fragment because T is erased at run time; the cast to T is
        // unchecked.
        return activity.supportFragmentManager.fragments.first { type.isInstance(it) && it.view != null } as T
    }

    @Test
    fun migrateNeoToAnN3WalletOfMine() {
        val (activity, vm) = open()
        val page = tab(activity, MigrationFragment::class.java)
        val fm = page.childFragmentManager
        page.requireView().findViewById<View>(R.id.migrationAddressET).performClick()
        // The sheet holding R.id.rv is waited for until its list has exactly one row, the single
        // N3 wallet opened in setUp.
        waitUntil { (sheetWith(fm, R.id.rv)?.findViewById<RecyclerView>(R.id.rv)?.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 }
        rowAt(sheetWith(fm, R.id.rv)!!.findViewById(R.id.rv), 0).itemView.performClick()
        waitUntil { vm.migrationAddress.get() == n3Address }
        page.requireView().findViewById<EditText>(R.id.amountET).setText("10")
        page.requireView().findViewById<View>(R.id.migrationTV).performClick()
        tapInSheet(fm, R.id.confirmTV)
        enterPassword(fm)
        waitUntil { vm.migrationState.value != null }
        val (error, hash) = vm.migrationState.value!!
        assertEquals(null, error)
        // The DAO runs on Dispatchers.IO inside runBlocking; single() fails unless exactly one
        // record was saved.
        val record = runBlocking(Dispatchers.IO) { MiteTraDatabase.getInstance(BaseApplication.CONTEXT)!!.neoMigrationDao().getAll() }!!.single()
        assertEquals(hash, record.txHash)
        assertEquals("10", record.amount)
        // a wallet refresh reloads the balance: the 10 NEO went to the migration address, the change came back
        vm.getAccountAssetList()
        waitUntil { vm.balanceStr.get() == ": 140 NEO" }
    }

    @Test
    fun recordsFollowTheBridgeAndOpenTheExplorers() {
        runBlocking(Dispatchers.IO) {
            MiteTraDatabase.getInstance(BaseApplication.CONTEXT)!!.neoMigrationDao().insertAll(
                NeoMigration(-1, BRIDGED, "NEO", NEO, "NEO", NEO, "5", BRIDGED, null, null, null)
            )
        }
        val activity = Robolectric.buildActivity(MigrationRecordActivity::class.java).setup().get()
        val dao = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)!!.neoMigrationDao()
        // The database is polled until the record page has set status to 1; the N3 leg's id is
        // checked only after that.
        waitUntil { runBlocking(Dispatchers.IO) { dao.getAll() }!!.single().status == 1 }
        val record = runBlocking(Dispatchers.IO) { dao.getAll() }!!.single()
        assertEquals(N3_HASH, record.neoN3TxId)
        rowAt(activity.findViewById(R.id.rv), 0).itemView.findViewById<View>(R.id.neoN3BrowserIV).performClick()
        // Uri.decode undoes the percent-encoding that toUri(0) may apply, so the n3scan prefix
        // plus N3_HASH can be searched as plain text.
        assertTrue(Uri.decode(shadowOf(activity).nextStartedActivity.toUri(0)).contains(GlobalConfig.n3scan + N3_HASH))
    }

    @Test
    fun mintNeoIntoNNeo() {
        val (activity, vm) = open()
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val mint = tab(activity, MintFragment::class.java)
        mint.requireView().findViewById<EditText>(R.id.amountET).setText("2")
        mint.requireView().findViewById<View>(R.id.mintTV).performClick()
        tapInSheet(mint.childFragmentManager, R.id.confirmTV)
        enterPassword(mint.childFragmentManager)
        waitUntil { vm.mintState.value != null }
        assertTrue(vm.mintState.value!!.first)
        vm.getAccountAssetList()
        waitUntil { vm.mintBalanceStr.get() == ": 148 NEO" }
    }

    /** A currency sheet open when the page is re-created closes instead of failing to be rebuilt; a new one reports its pick. */
    @Test
    fun aCurrencySheetOpenAcrossARecreationClosesAndOpensAgain() {
        val page = Robolectric.buildActivity(MintMigrationActivity::class.java).setup()
        // The view model is taken from the first activity and is still used after recreate(), both
        // for the asset list and for the expected pick.
        val vm = ViewModelProvider(page.get())[MigrationViewModel::class.java]
        waitUntil { vm.mintAssetsList.isNotEmpty() }
        page.get().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        // The sheet is shown directly on the mint fragment's child manager, and it must be up
        // before recreate() for the case under test to arise.
        DialogMintChooseCurrency.show(tab(page.get(), MintFragment::class.java).childFragmentManager, 0, vm.mintAssetsList) { _, _ -> }
        waitUntil { sheetWith(tab(page.get(), MintFragment::class.java).childFragmentManager, R.id.bottomSelectorListPagerRV) != null }
        val mint = tab(page.recreate().get(), MintFragment::class.java)
        waitUntil { mint.childFragmentManager.fragments.none { it is DialogMintChooseCurrency } }
        var picked: String? = null
        DialogMintChooseCurrency.show(mint.childFragmentManager, 0, vm.mintAssetsList) { _, data -> picked = data.fromAssetName }
        waitUntil { sheetWith(mint.childFragmentManager, R.id.bottomSelectorListPagerRV) != null }
        // Row 1 is tapped, so the callback must report mintAssetsList[1].fromAssetName.
        rowAt(sheetWith(mint.childFragmentManager, R.id.bottomSelectorListPagerRV)!!.findViewById(R.id.bottomSelectorListPagerRV), 1).itemView.performClick()
        assertEquals(vm.mintAssetsList[1].fromAssetName, picked)
    }

    @Test
    fun anAmountAboveTheBalanceIsRefused() {
        val (activity, vm) = open()
        val page = tab(activity, MigrationFragment::class.java)
        vm.migrationAddress.set(n3Address)
        vm.amount.set("151")
        page.requireView().findViewById<View>(R.id.migrationTV).performClick()
        assertEquals(Pair(false, 99499), vm.checkMigrationSubmit())
        assertFalse(page.childFragmentManager.fragments.any { it is DialogMigrationConfirm })
    }

    @Test
    fun belowTheThresholdTheFeeLimitComesOutOfTheGas() {
        val (activity, vm) = open()
        val page = tab(activity, MigrationFragment::class.java)
        vm.migrationAddress.set(n3Address)
        vm.amount.set("10")
        assertEquals(Pair(true, null), vm.checkMigrationSubmit())
        assertEquals("10", vm.receiveAmount.get())
        // GAS (balance 12.4803, threshold 0.1): below it, a fee of gas_fee_limit is taken from the GAS sent
        page.updateAssetData(1, vm.migrationAssetsList[1])
        vm.migrationAddress.set(n3Address)
        vm.amount.set("0.05")
        GlobalConfig.gas_fee_limit = "12.46"
        assertEquals(Pair(true, null), vm.checkMigrationSubmit())
        assertEquals("0.0203", vm.receiveAmount.get())
        GlobalConfig.gas_fee_limit = "12.4803"
        assertEquals(Pair(false, 99499), vm.checkMigrationSubmit())
        // GlobalConfig is shared by the whole JVM, so the limit is set to "1" before later tests
        // run.
        GlobalConfig.gas_fee_limit = "1"
    }

    @Test
    fun aBadN3AddressIsRefused() {
        val (_, vm) = open()
        vm.amount.set("10")
        vm.migrationAddress.set("AJ1pcCpCmuXHF1wGD3kk8dbdXzR2Y6xRNT")
        assertEquals(Pair(false, 205010), vm.checkMigrationSubmit())
        // an N3 address that is no wallet of this device is not taken
        assertFalse(runBlocking(Dispatchers.IO) { vm.checkNeo3Address("NiGfRE6GDCLDoM5MbnF5dLwZCUek1kk4wb") })
        assertTrue(runBlocking(Dispatchers.IO) { vm.checkNeo3Address(n3Address) })
    }

    companion object {
        // Neo Legacy ASiiU5eQNV3uxmN3MtDdroYtU2KsU6ZHsb of the stand-ins: 150 NEO, 12.4803 GAS, 3.5 nNEO
        const val WIF = "L396khxo7MoqFfkAiQogiJXbRwDxW7ZihsGJsb1vgoCzQktRtBp7"
        /**
         * The NEO asset id, given in both asset positions of the inserted NeoMigration.
         */
        const val NEO = "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b"
        // a migration the bridge stand-in knows, and its N3 leg
        const val BRIDGED = "7c3b5e1a9d0f2c4e6a8b1d3f5c7e9a0b2d4f6c8e1a3b5d7f9c0e2a4b6d8f1a30"
        /**
         * The id the record page must store in neoN3TxId and that the explorer Intent's URI must
         * contain.
         */
        const val N3_HASH = "b1d3f5a7c9e1b3d5f7a9c1e3b5d7f9a1c3e5b7d9f1a3c5e7b9d1f3a5c7e9b1d3"
    }
}
