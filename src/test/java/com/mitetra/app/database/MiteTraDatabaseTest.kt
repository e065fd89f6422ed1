/*
 * Every test gets a new database. setUp points BaseApplication.CONTEXT at the test context and
 * drops any cached instance, and tearDown closes the database again. Tests run through io, which
 * runs the suspend block on Dispatchers.IO and blocks the test thread until it returns or throws.
 * The last test writes a version-2 file before getInstance first opens it, so the migrations up to
 * the current schema run on real rows. It then checks the data and the preference they leave
 * behind.
 */
package com.mitetra.app.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opens the database as the app does (MiteTraDatabase.getInstance) and runs the DAO calls the jobs
 * make, off the main thread as the app does. A plain Application: the app's start (BaseApplication's push
 * registration) opens the database in the background, before a test could lay down its version-2 file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiteTraDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // A plain Application never runs BaseApplication's start, so CONTEXT is set here by hand
        // for code that reads it rather than taking a context.
        BaseApplication.CONTEXT = context
        resetInstance()
    }

    @After
    fun tearDown() {
        resetInstance()
    }

    // getInstance keeps one database per process; each test starts from a new file.
    private fun resetInstance() {
        val field = MiteTraDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as MiteTraDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Returns whatever the block returns, and rethrows its exception on the test thread, so a
     * failed assertion inside still fails the test.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun walletsAreStoredReadAndDeleted() = io {
        val dao = MiteTraDatabase.getInstance(context).neoWalletDao()
        dao.insertAll(NeoWallet("NAddr1", "main", "wif-1", 100L, 0, "Neo3", null))
        SharedPrefUtils.setAddress("NAddr1")
        // getCurrentWallet finds the wallet whose address SharedPrefUtils holds, so setAddress has
        // to come first.
        val current = dao.getCurrentWallet()!!
        assertEquals("main", current.label)
        assertEquals("wif-1", dao.getWIF("NAddr1"))
        assertEquals(listOf("NAddr1"), dao.getShowWallet().map { it.address })
        // insertAll replaces the row with the same id, as the rename job does
        dao.insertAll(current.copy(label = "renamed"))
        // Exactly one row remains, so the second insertAll replaced the first instead of adding a
        // copy.
        assertEquals(listOf("renamed"), dao.getAll().map { it.label })
        // delete takes the entity itself, here the row read back by its address.
        dao.delete(dao.get("NAddr1")!!)
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun contactsAndRpcNodesAreStoredAndRead() = io {
        val db = MiteTraDatabase.getInstance(context)
        db.neoAddressDao().insertAll(NeoAddressBook("NAddr2", "bob", 5L, "Neo3", "bob.neo", null))
        // get matches on both address and chain. The row read back carries the id assigned on
        // insert, which deleteById needs.
        val saved = db.neoAddressDao().get("NAddr2", "Neo3")!!
        assertEquals("bob.neo", db.neoAddressDao().getByENS("bob.neo", "Neo3")!!.domain)
        assertEquals(listOf("bob"), db.neoAddressDao().getNEO3AddressAll().map { it.name })
        // The contact is tagged Neo3, so it is absent from the Neo2 list.
        assertTrue(db.neoAddressDao().getNEO2AddressAll().isEmpty())
        db.neoAddressDao().deleteById(saved.id!!)
        assertTrue(db.neoAddressDao().getAll().isEmpty())

        db.rpcNodeDao().insertAll(listOf(RPCNodeModel(rpcUrl = "http://127.0.0.1:1/n3", chainId = "3")))
        assertEquals("http://127.0.0.1:1/n3", db.rpcNodeDao().getRPCUrlByChainId("3"))
        // A chain id with no node returns null rather than throwing.
        assertNull(db.rpcNodeDao().getRPCUrlByChainId("1"))
    }

    @Test
    fun tokensAreListedByWalletAndVisibility() = io {
        val dao = MiteTraDatabase.getInstance(context).neoTokenDao()
        dao.insertAll(listOf(
            NeoToken(contract = "0xaa", symbol = "AA", walletAddress = "NAddr1", chainType = "Neo3", isRisk = true),
            NeoToken(contract = "0xbb", symbol = "BB", walletAddress = "NAddr1", chainType = "Neo3", isShow = false)))
        // The risky token still shows in the display list. The token with isShow = false appears
        // only in the watched list.
        assertEquals(listOf("AA"), dao.getDisplayList("NAddr1", "Neo3")!!.map { it.symbol })
        assertEquals(listOf("BB"), dao.getWatchedList("NAddr1", "Neo3")!!.map { it.symbol })
        // shown tokens come by value, read as a number: 100 above 9
        dao.insertAll(listOf(
            NeoToken(contract = "0xcc", symbol = "CC", walletAddress = "NAddr1", chainType = "Neo3", balanceValue = "9"),
            NeoToken(contract = "0xdd", symbol = "DD", walletAddress = "NAddr1", chainType = "Neo3", balanceValue = "100")))
        // AA, inserted without a balanceValue, sorts after both valued tokens.
        assertEquals(listOf("DD", "CC", "AA"), dao.getDisplayList("NAddr1", "Neo3")!!.map { it.symbol })
        val token = dao.getToken("NAddr1", "0xaa", "Neo3")!!
        assertTrue(token.isRisk)
        dao.deleteById(token.id!!)
        // removeWatch deletes by wallet, contract and chain together, so 0xbb is then not found.
        dao.removeWatch("NAddr1", "0xbb", "Neo3")
        assertNull(dao.getToken("NAddr1", "0xbb", "Neo3"))
    }

    @Test
    fun pendingTransactionsAreFoundUntilConfirmed() = io {
        val dao = MiteTraDatabase.getInstance(context).neoTxDao()
        // Two unconfirmed transactions: 0xh1 moves asset 0xaa, and 0xh2 is an NFT transfer with
        // tokenId 7. Neither one sets status.
        dao.insert(NeoTxItem(0, "0xh1", arrayListOf("NAddr1"), arrayListOf("NAddr2"), "0xaa", chain = "Neo3", blockTime = 7L))
        dao.insert(NeoTxItem(0, "0xh2", arrayListOf("NAddr1"), arrayListOf("NAddr2"), "0xnft", tokenId = "7", chain = "Neo3"))
        // The lookup goes by the receiving address NAddr2, and only 0xh1 moves 0xaa.
        assertEquals(listOf("0xh1"), dao.getUnConfirmedTxList("NAddr2", "0xaa", "Neo3").map { it.txHash })
        // toAddress comes back as the same list, so list columns survive the round trip.
        assertEquals(arrayListOf("NAddr2"), dao.getByTxHash("0xh1")!!.toAddress)
        // The instance property reaches the database without a context. confirmNftTxConfirmTx
        // finds 0xh2 by its contract.
        assertEquals(listOf("0xh2"), MiteTraDatabase.instance.neoTxDao().confirmNftTxConfirmTx("0xnft").map { it.txHash })
        // The row read back keeps its id, so inserting it with status 1 replaces it. That takes
        // 0xh1 off the unconfirmed list while getTxList still returns it.
        dao.insert(dao.getByTxHash("0xh1")!!.apply { status = 1 })
        assertTrue(dao.getUnConfirmedTxList("NAddr2", "0xaa", "Neo3").isEmpty())
        assertEquals(1, dao.getTxList("NAddr1", "0xaa", "Neo3").size)
        // Several hashes are removed in one call.
        dao.deleteByTxHashArray(listOf("0xh1", "0xh2"))
        assertNull(dao.getByTxHash("0xh2"))
    }

    @Test
    fun migrationRecordsAreStoredAndFoundByHash() = io {
        val dao = MiteTraDatabase.getInstance(context).neoMigrationDao()
        // The record is found by its hash, and getAll holds only it.
        dao.insertAll(NeoMigration(-1, "0xm1", "NEO", "0xc56f", "NEO", "0xef40", "10", "0xm1", null, null, null))
        assertEquals("10", dao.getTxByTxHash("0xm1")!!.amount)
        assertEquals(1, dao.getAll()!!.size)
    }

    @Test
    fun aVersion2FileIsMigratedToTheCurrentSchema() {
        // the wallet table as it was at version 2, with one Neo Legacy wallet
        context.getDatabasePath("mitetra.db").parentFile!!.mkdirs()
        // The file is written with the framework's SQLiteDatabase rather than Room. The parent
        // folder is created first so that openOrCreateDatabase has a directory to write into.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("mitetra.db"), null).use {
            it.execSQL("CREATE TABLE wallet (_id INTEGER PRIMARY KEY, address TEXT, label TEXT, wif TEXT, update_at INTEGER)")
            it.execSQL("INSERT INTO wallet (address, label, wif, update_at) VALUES ('AOld1', 'legacy', 'wif-old', 42)")
            // This sets the file's user_version, which Room reads to migrate from version 2 upward
            // when getInstance opens it.
            it.version = 2
        }
        io {
            val db = MiteTraDatabase.getInstance(context)
            val wallet = db.neoWalletDao().getAll().single()
            // The migrations keep the row's values and tag the wallet Neo2.
            assertEquals(listOf("AOld1", "legacy", "wif-old", "Neo2"), listOf(wallet.address, wallet.label, wallet.wif, wallet.tag))
            assertEquals(42L, wallet.updateAt)
            // MIGRATION_6_7 chose the newest Neo Legacy wallet
            assertEquals("AOld1", SharedPrefUtils.getAddress())
            // The transaction and contact tables from later versions accept Neo2 rows on the
            // migrated file.
            db.neoTxDao().insert(NeoTxItem(0, "0xh9", arrayListOf("AOld1"), arrayListOf(), "0xaa", chain = "Neo2"))
            db.neoAddressDao().insertAll(NeoAddressBook("AOld2", "amy", 1L, "Neo2", null, null))
            assertEquals(1, db.neoAddressDao().getNEO2AddressAll().size)
        }
        // reopening checks the identity hash that the migration wrote
        resetInstance()
        // The second getInstance opens the file already at the current version, and the
        // transaction inserted before is still there.
        io { assertEquals(1, MiteTraDatabase.getInstance(context).neoTxDao().getTxList("AOld1", "0xaa", "Neo2").size) }
    }
}
