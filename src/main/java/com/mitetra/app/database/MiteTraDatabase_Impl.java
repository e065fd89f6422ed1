/*
 * Opens, creates, checks and clears the app's SQLite file through Room, and hands out one DAO per
 * table. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop and
 * validate the six tables plus Room's identity row. The invalidation tracker lists the same six
 * tables so that observing queries refresh after writes, and clearAllTables empties them. The
 * table names recur in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables, so adding, renaming or reshaping a table means changing all of them
 * together, along with the version and the identity hash.
 */
package com.mitetra.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of MiteTraDatabase (schema version 14), kept by hand in the shape
 * room-compiler generates; Room.databaseBuilder finds it by name. The tables are the ones the six
 * entities' annotations give, and onValidateSchema checks an opened or migrated file against them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MiteTraDatabase_Impl extends MiteTraDatabase {
  // These fields are volatile, so a DAO built under the lock in its getter is seen fully built by
  // threads that read it without the lock.
  private volatile NeoWalletDao _neoWalletDao;

  private volatile NeoAddressDao _neoAddressDao;

  private volatile NeoMigrationDao _neoMigrationDao;

  private volatile RPCNodeDao _rpcNodeDao;

  private volatile NeoTokenDao _neoTokenDao;

  private volatile TxDao _neoTxDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built for version 14. On an older file, RoomOpenHelper runs the builder's
    // migrations up to that version; with no path, it either fails or, if the builder allows
    // destructive fallback, calls dropAllTables and then createAllTables. The two hash strings
    // after the delegate are the identity hash and the legacy hash, and a stored row may match
    // either one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file where some tables survive. Any column written here
        // without NOT NULL must appear with notNull false in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Wallet` (`Address` TEXT, `Label` TEXT, `WIF` TEXT, `UpdateAt` INTEGER, `RegisterStatus` INTEGER, `Tag` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // id is the primary key without AUTOINCREMENT, so SQLite may hand out a deleted highest id
        // again; the AUTOINCREMENT tables never reuse one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `neoAddressBook` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `update_at` INTEGER NOT NULL, `tag` TEXT NOT NULL, `domain` TEXT DEFAULT null, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_migration` (`status` INTEGER, `txHash` TEXT, `fromAssetName` TEXT, `fromAssetHash` TEXT, `toAssetName` TEXT, `toAssetHash` TEXT, `amount` TEXT, `neoLegacyTxId` TEXT, `neoPolyTxId` TEXT, `neoN3TxId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RPCNode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `RPCUrl` TEXT NOT NULL, `ChainId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_token` (`balance` TEXT NOT NULL, `balanceValue` TEXT NOT NULL, `contract` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `type` TEXT NOT NULL, `isRisk` INTEGER NOT NULL, `walletAddress` TEXT NOT NULL, `chainType` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `source` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tx` (`status` INTEGER NOT NULL, `txHash` TEXT NOT NULL, `fromAddress` TEXT NOT NULL, `toAddress` TEXT NOT NULL, `contract` TEXT NOT NULL, `tokenId` TEXT, `name` TEXT, `symbol` TEXT, `amount` TEXT, `size` TEXT, `chain` TEXT, `blockTime` INTEGER NOT NULL, `blockIndex` INTEGER, `networkFee` TEXT, `systemFee` TEXT, `maxId` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Room's own table holds the identity hash that RoomOpenHelper compares with the expected
        // hash whenever the file is opened. It is neither listed in the invalidation tracker nor
        // cleared by clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so creating the tables again after a destructive
        // drop rewrites the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c556dbd1715269f72eed4d653369898a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is left in place, and createAllTables overwrites its row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `Wallet`");
        db.execSQL("DROP TABLE IF EXISTS `neoAddressBook`");
        db.execSQL("DROP TABLE IF EXISTS `t_migration`");
        db.execSQL("DROP TABLE IF EXISTS `RPCNode`");
        db.execSQL("DROP TABLE IF EXISTS `t_token`");
        db.execSQL("DROP TABLE IF EXISTS `Tx`");
        // Callbacks are told only after the six tables are gone, before they are created again.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs only when the file is first created, after createAllTables has built the
        // tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the tracker set up before user callbacks run, so writes made by
        // those callbacks are already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers, if any exist, before migrations touch the
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The Column arguments are name, affinity, notNull, position in the primary key (0 for
        // none) and default value. If a migration left Tag nullable, notNull differs from what the
        // file reports and the Wallet check fails.
        final HashMap<String, TableInfo.Column> _columnsWallet = new HashMap<String, TableInfo.Column>(7);
        _columnsWallet.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallet.put("Label", new TableInfo.Column("Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallet.put("WIF", new TableInfo.Column("WIF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallet.put("UpdateAt", new TableInfo.Column("UpdateAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallet.put("RegisterStatus", new TableInfo.Column("RegisterStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallet.put("Tag", new TableInfo.Column("Tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallet.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoWallet = new TableInfo("Wallet", _columnsWallet, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWallet = TableInfo.read(db, "Wallet");
        // The first table that does not match ends the check. RoomOpenHelper then throws with this
        // Expected/Found text, so later tables are never reported.
        if (!_infoWallet.equals(_existingWallet)) {
          return new RoomOpenHelper.ValidationResult(false, "Wallet(NeoWallet).\n Expected:\n" + _infoWallet
              + "\n Found:\n" + _existingWallet);
        }
        final HashMap<String, TableInfo.Column> _columnsNeoAddressBook = new HashMap<String, TableInfo.Column>(6);
        _columnsNeoAddressBook.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeoAddressBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeoAddressBook.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeoAddressBook.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as text, so "null" here has to match the DEFAULT null written in
        // createAllTables.
        _columnsNeoAddressBook.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsNeoAddressBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNeoAddressBook = new TableInfo("neoAddressBook", _columnsNeoAddressBook, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNeoAddressBook = TableInfo.read(db, "neoAddressBook");
        if (!_infoNeoAddressBook.equals(_existingNeoAddressBook)) {
          return new RoomOpenHelper.ValidationResult(false, "neoAddressBook(NeoAddressBook).\n Expected:\n" + _infoNeoAddressBook
              + "\n Found:\n" + _existingNeoAddressBook);
        }
        // Unlike Tx, every column in this table except the key accepts null.
        final HashMap<String, TableInfo.Column> _columnsTmigration = new HashMap<String, TableInfo.Column>(11);
        _columnsTmigration.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("txHash", new TableInfo.Column("txHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("fromAssetName", new TableInfo.Column("fromAssetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("fromAssetHash", new TableInfo.Column("fromAssetHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("toAssetName", new TableInfo.Column("toAssetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("toAssetHash", new TableInfo.Column("toAssetHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("neoLegacyTxId", new TableInfo.Column("neoLegacyTxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("neoPolyTxId", new TableInfo.Column("neoPolyTxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("neoN3TxId", new TableInfo.Column("neoN3TxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmigration.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTmigration = new TableInfo("t_migration", _columnsTmigration, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTmigration = TableInfo.read(db, "t_migration");
        if (!_infoTmigration.equals(_existingTmigration)) {
          return new RoomOpenHelper.ValidationResult(false, "t_migration(NeoMigration).\n Expected:\n" + _infoTmigration
              + "\n Found:\n" + _existingTmigration);
        }
        // The key comes first in this table's column order, but that does not matter: columns are
        // kept in a map by name, so only names and attributes are compared.
        final HashMap<String, TableInfo.Column> _columnsRPCNode = new HashMap<String, TableInfo.Column>(3);
        _columnsRPCNode.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNode.put("RPCUrl", new TableInfo.Column("RPCUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNode.put("ChainId", new TableInfo.Column("ChainId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRPCNode = new TableInfo("RPCNode", _columnsRPCNode, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRPCNode = TableInfo.read(db, "RPCNode");
        if (!_infoRPCNode.equals(_existingRPCNode)) {
          return new RoomOpenHelper.ValidationResult(false, "RPCNode(RPCNodeModel).\n Expected:\n" + _infoRPCNode
              + "\n Found:\n" + _existingRPCNode);
        }
        // Of these 15 columns, only source and the key id may be null, as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTtoken = new HashMap<String, TableInfo.Column>(15);
        _columnsTtoken.put("balance", new TableInfo.Column("balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("balanceValue", new TableInfo.Column("balanceValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("isRisk", new TableInfo.Column("isRisk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("walletAddress", new TableInfo.Column("walletAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("chainType", new TableInfo.Column("chainType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtoken.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTtoken = new TableInfo("t_token", _columnsTtoken, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTtoken = TableInfo.read(db, "t_token");
        if (!_infoTtoken.equals(_existingTtoken)) {
          return new RoomOpenHelper.ValidationResult(false, "t_token(NeoToken).\n Expected:\n" + _infoTtoken
              + "\n Found:\n" + _existingTtoken);
        }
        // Tx keeps its key in _id, as Wallet does. It requires status, txHash, both addresses,
        // contract and blockTime, and the other columns may be null.
        final HashMap<String, TableInfo.Column> _columnsTx = new HashMap<String, TableInfo.Column>(17);
        _columnsTx.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("txHash", new TableInfo.Column("txHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("fromAddress", new TableInfo.Column("fromAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("toAddress", new TableInfo.Column("toAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("tokenId", new TableInfo.Column("tokenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("chain", new TableInfo.Column("chain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("blockTime", new TableInfo.Column("blockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("blockIndex", new TableInfo.Column("blockIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("networkFee", new TableInfo.Column("networkFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("systemFee", new TableInfo.Column("systemFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("maxId", new TableInfo.Column("maxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTx.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTx = new TableInfo("Tx", _columnsTx, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTx = TableInfo.read(db, "Tx");
        if (!_infoTx.equals(_existingTx)) {
          return new RoomOpenHelper.ValidationResult(false, "Tx(NeoTxItem).\n Expected:\n" + _infoTx
              + "\n Found:\n" + _existingTx);
        }
        // This is reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c556dbd1715269f72eed4d653369898a", "c556dbd1715269f72eed4d653369898a");
    // config.name names the file; Room passes a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The builder's factory creates the helper, and the file is opened only when a readable or
    // writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these tables notify observing queries. A table left out of this list would never
    // refresh its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Wallet", "neoAddressBook", "t_migration", "RPCNode", "t_token", "Tx");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allows main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file on first use, which runs creation or migration before the
    // deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so if one of them throws, endTransaction in finally
      // rolls back the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Wallet`");
      _db.execSQL("DELETE FROM `neoAddressBook`");
      _db.execSQL("DELETE FROM `t_migration`");
      _db.execSQL("DELETE FROM `RPCNode`");
      _db.execSQL("DELETE FROM `t_token`");
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence untouched, so new rows keep
      // numbering after the old highest ids.
      _db.execSQL("DELETE FROM `Tx`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file before VACUUM shrinks it. VACUUM cannot
      // run inside a transaction, so it is skipped while an enclosing one is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is mapped to the converter classes its implementation declares, and Room checks the
    // converters supplied to the builder against this map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NeoWalletDao.class, NeoWalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NeoAddressDao.class, NeoAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NeoMigrationDao.class, NeoMigrationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RPCNodeDao.class, RPCNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NeoTokenDao.class, NeoTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TxDao.class, TxDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs, and getAutoMigrations adds no migrations, so every
    // upgrade comes from migrations given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NeoWalletDao neoWalletDao() {
    // This is double-checked locking: the fast path skips the lock once the DAO exists, and the
    // second check under the lock stops two threads from building two instances. Every getter
    // below follows the same pattern and locks on the database itself.
    if (_neoWalletDao != null) {
      return _neoWalletDao;
    } else {
      synchronized(this) {
        if(_neoWalletDao == null) {
          // The DAO receives this database and runs its queries through it.
          _neoWalletDao = new NeoWalletDao_Impl(this);
        }
        return _neoWalletDao;
      }
    }
  }

  @Override
  public NeoAddressDao neoAddressDao() {
    if (_neoAddressDao != null) {
      return _neoAddressDao;
    } else {
      synchronized(this) {
        if(_neoAddressDao == null) {
          _neoAddressDao = new NeoAddressDao_Impl(this);
        }
        return _neoAddressDao;
      }
    }
  }

  @Override
  public NeoMigrationDao neoMigrationDao() {
    if (_neoMigrationDao != null) {
      return _neoMigrationDao;
    } else {
      synchronized(this) {
        if(_neoMigrationDao == null) {
          _neoMigrationDao = new NeoMigrationDao_Impl(this);
        }
        return _neoMigrationDao;
      }
    }
  }

  @Override
  public RPCNodeDao rpcNodeDao() {
    if (_rpcNodeDao != null) {
      return _rpcNodeDao;
    } else {
      synchronized(this) {
        if(_rpcNodeDao == null) {
          _rpcNodeDao = new RPCNodeDao_Impl(this);
        }
        return _rpcNodeDao;
      }
    }
  }

  @Override
  public NeoTokenDao neoTokenDao() {
    if (_neoTokenDao != null) {
      return _neoTokenDao;
    } else {
      synchronized(this) {
        if(_neoTokenDao == null) {
          _neoTokenDao = new NeoTokenDao_Impl(this);
        }
        return _neoTokenDao;
      }
    }
  }

  @Override
  public TxDao neoTxDao() {
    if (_neoTxDao != null) {
      return _neoTxDao;
    } else {
      synchronized(this) {
        if(_neoTxDao == null) {
          // A single TxDao_Impl then serves every caller for as long as this database object
          // lives.
          _neoTxDao = new TxDao_Impl(this);
        }
        return _neoTxDao;
      }
    }
  }
}
