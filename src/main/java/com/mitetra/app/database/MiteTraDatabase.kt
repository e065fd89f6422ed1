/*
 * Defines the Room database for wallets, the address book, migration records, RPC nodes, tokens
 * and transactions at schema version 14, and hands out one shared instance of it. getInstance
 * builds that instance lazily under a class lock and registers twelve migrations. Room applies
 * them in sequence to bring an older file up to 14 one version at a time. Three of the migrations
 * also write to SharedPrefUtils, so an upgrade changes stored preferences, such as the current
 * address and wallet type, as well as the tables.
 */
package com.mitetra.app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.SharedPrefUtils

/**
 * Room checks the tables against these six entities after any migration, so each migration's
 * column names, types, nullability and defaults must end up matching the entity classes, and
 * version must equal the last migration's end version.
 */
@Database(entities = [NeoWallet::class, NeoAddressBook::class, NeoMigration::class, RPCNodeModel::class, NeoToken::class, NeoTxItem::class], version = 14, exportSchema = true)
@TypeConverters(NeoDataBaseConvert::class)
abstract class MiteTraDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these DAO accessors; each call returns a DAO bound to this
     * database.
     */
    abstract fun neoWalletDao(): NeoWalletDao
    abstract fun neoAddressDao(): NeoAddressDao
    abstract fun neoMigrationDao(): NeoMigrationDao
    abstract fun rpcNodeDao(): RPCNodeDao
    abstract fun neoTokenDao(): NeoTokenDao
    abstract fun neoTxDao(): TxDao

    companion object {

        /**
         * Volatile makes a write to INSTANCE by one thread visible to others, which the unlocked
         * first null check in getInstance depends on.
         */
        @Volatile
        private var INSTANCE: MiteTraDatabase? = null
        /**
         * Reads the application-wide context on every access, but after the first build
         * getInstance just returns the cached INSTANCE.
         */
        val instance: MiteTraDatabase get() = getInstance(BaseApplication.CONTEXT)
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows that already exist get 0 in the new column.
                database.execSQL("ALTER TABLE wallet ADD COLUMN register_status INTEGER DEFAULT 0")
            }
        }
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Sets register_status to 0 on every wallet row and clears the walletAllRegister
                // preference.
                database.execSQL("UPDATE wallet SET register_status = 0")
                database.execSQL("ALTER TABLE wallet ADD COLUMN tag TEXT")
                SharedPrefUtils.setBoolean("walletAllRegister", false)
            }
        }
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("UPDATE wallet SET register_status = 0")
                // Rebuilds the wallet table in four steps: create a copy, fill it, drop the old
                // table, rename. The new table uses camel-case column names and a non-null Tag
                // that defaults to Neo2.
                database.execSQL("CREATE TABLE new_wallet (\n" +
                        "    _id INTEGER PRIMARY KEY, \n" +
                        "    Address TEXT, \n" +
                        "    Label TEXT, \n" +
                        "    WIF TEXT,\n" +
                        "    UpdateAt INTEGER,\n" +
                        "    RegisterStatus INTEGER, \n" +
                        "    Tag TEXT NOT NULL DEFAULT 'Neo2')")

                // SQLite matches identifiers without regard to case, so new_Wallet and address
                // refer to the table and columns created above. Tag is not in the column list, so
                // every copied row takes the Neo2 default, and RegisterStatus carries the 0
                // written just before.
                database.execSQL("INSERT INTO new_Wallet (_id, address, label, wif, updateAt, registerStatus)\n" +
                        "SELECT _id, address, label, wif, update_at, register_status FROM wallet")

                // The old table must be dropped first so that the name wallet is free for the
                // rename.
                database.execSQL("DROP TABLE wallet")
                database.execSQL("ALTER TABLE new_wallet RENAME TO wallet")
                SharedPrefUtils.setBoolean("walletAllRegister", false)
            }
        }
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id INTEGER PRIMARY KEY aliases the SQLite rowid, so inserting a null id, as
                // NeoAddressBook allows, gets a fresh number.
                database.execSQL("CREATE TABLE neoAddressBook (\n" +
                        "    address TEXT NOT NULL,\n" +
                        "    name TEXT NOT NULL, \n" +
                        "    update_at INTEGER NOT NULL,\n" +
                        "    tag TEXT NOT NULL ,\n" +
                        "    id INTEGER PRIMARY KEY)")
            }
        }
        // Drops Neo3 wallets and selects the most recent Neo2 wallet, if any
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Removes all Neo3 wallets before picking the saved address from the Neo2
                    // wallets that remain.
                    database.execSQL("DELETE FROM wallet WHERE tag = 'Neo3'")
                    // Sorting by updateAt descending puts the most recently updated Neo2 wallet
                    // first. updateAt is the column name introduced by the rebuild in
                    // MIGRATION_4_5.
                    val cursor = database.query(SimpleSQLiteQuery("SELECT address FROM wallet WHERE tag = 'Neo2' ORDER BY updateAt DESC"))
                    if (cursor.moveToFirst()) {
                        // A NULL address in the first row is saved as an empty string.
                        SharedPrefUtils.address = cursor?.getString(0) ?: ""
                        SharedPrefUtils.walletType = WalletTypeEnum.Neo2.name
                    } else {
                        // With no Neo2 wallet left, the address becomes empty, while the wallet
                        // type is still set to Neo2 as in the other branch.
                        SharedPrefUtils.address = ""
                        SharedPrefUtils.walletType = WalletTypeEnum.Neo2.name
                    }
                } catch (e: Throwable) {
                }
            }
        }
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // status defaults to -1 for rows inserted without a value.
                database.execSQL("CREATE TABLE t_migration (\n" +
                        "    id INTEGER PRIMARY KEY,\n" +
                        "    status INTEGER DEFAULT -1,\n" +
                        "    txHash TEXT,\n" +
                        "    fromAssetName TEXT,\n" +
                        "    fromAssetHash TEXT,\n" +
                        "    toAssetName TEXT,\n" +
                        "    toAssetHash TEXT,\n" +
                        "    amount TEXT,\n" +
                        "    neoLegacyTxId TEXT,\n" +
                        "    neoPolyTxId TEXT,\n" +
                        "    neoN3TxId TEXT\n" +
                        "    )")
            }
        }
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable and defaults to null, matching the domain field's
                // defaultValue in NeoAddressBook.
                database.execSQL("ALTER TABLE `neoAddressBook` ADD COLUMN `domain` TEXT DEFAULT null")
            }
        }
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets the statement run without error if the table is already
                // there. NOCASE makes comparisons on RPCUrl ignore letter case.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RPCNode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`RPCUrl` TEXT NOT NULL COLLATE NOCASE, " +
                        "`ChainId` TEXT)")
            }
        }
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // contract and walletAddress compare without regard to case. isShow defaults to 1,
                // decimals and isRisk to 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `t_token` (" +
                        "`balance` TEXT NOT NULL, " +
                        "`balanceValue` TEXT NOT NULL, " +
                        "`contract` TEXT NOT NULL COLLATE NOCASE, " +
                        "`decimals` INTEGER NOT NULL DEFAULT 0, " +
                        "`imageUrl` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`symbol` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`isRisk` INTEGER NOT NULL DEFAULT 0, " +
                        "`walletAddress` TEXT NOT NULL COLLATE NOCASE, " +
                        "`chainType` TEXT NOT NULL, " +
                        "`updateTime` INTEGER NOT NULL, " +
                        "`isShow` INTEGER NOT NULL DEFAULT 1, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`source` TEXT)")
            }
        }
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The hash, both addresses and the contract use NOCASE, so lookups on them ignore
                // letter case.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Tx` (" +
                        "`status` INTEGER NOT NULL, " +
                        "`txHash` TEXT NOT NULL COLLATE NOCASE, " +
                        "`fromAddress` TEXT NOT NULL COLLATE NOCASE, " +
                        "`toAddress` TEXT NOT NULL COLLATE NOCASE, " +
                        "`contract` TEXT NOT NULL COLLATE NOCASE, " +
                        "`tokenId` TEXT, " +
                        "`name` TEXT, " +
                        "`symbol` TEXT, " +
                        "`amount` TEXT, " +
                        "`chain` TEXT, " +
                        "`blockTime` INTEGER NOT NULL, " +
                        "`networkFee` TEXT, " +
                        "`systemFee` TEXT, " +
                        "`maxId` INTEGER, " +
                        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT)")
            }
        }
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing Tx rows get NULL for size.
                database.execSQL("ALTER TABLE `Tx` ADD COLUMN `size` TEXT DEFAULT NULL")
            }
        }
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing Tx rows get NULL for blockIndex.
                database.execSQL("ALTER TABLE `Tx` ADD COLUMN `blockIndex` INTEGER DEFAULT NULL")
            }
        }

        /**
         * Double-checked locking: the outer check skips the lock once built, and the inner check
         * stops a second thread that waited on the lock from building a second database. Room
         * chains the registered migrations, so a version-11 file runs 11→12, 12→13 and 13→14 in
         * that order.
         */
        fun getInstance(context: Context): MiteTraDatabase {
            if (INSTANCE == null) {
                synchronized(MiteTraDatabase::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(context.applicationContext,
                                MiteTraDatabase::class.java, "mitetra.db")
                                .addMigrations(MIGRATION_2_3)
                                .addMigrations(MIGRATION_3_4)
                                .addMigrations(MIGRATION_4_5)
                                .addMigrations(MIGRATION_5_6)
                                .addMigrations(MIGRATION_6_7)
                                .addMigrations(MIGRATION_7_8)
                                .addMigrations(MIGRATION_8_9)
                                .addMigrations(MIGRATION_9_10)
                                .addMigrations(MIGRATION_10_11)
                                .addMigrations(MIGRATION_11_12)
                                .addMigrations(MIGRATION_12_13)
                                .addMigrations(MIGRATION_13_14)
                                .build()
                    }
                }
            }
            // Not null here, because the block above assigns INSTANCE whenever it was null.
            return INSTANCE!!
        }
    }
}
