/*
 * Stores wallet rows in the Wallet table and reads them back as NeoWallet through Room. insertList
 * aborts on a key conflict while insertAll replaces the conflicting row, and both share one column
 * binder. delete matches on _id. The list and single-row reads go through queryList, which binds
 * at most one String argument depending on whether the SQL contains a '?'. getWIF reads a single
 * column straight from the cursor. Each write runs in its own transaction, and every method blocks
 * its calling thread.
 */
package com.mitetra.app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data-access implementation for the `Wallet` rows mapped to NeoWallet, kept by hand in the
 * shape room-compiler generates. Each query's SQL is the DAO annotation's text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NeoWalletDao_Impl implements NeoWalletDao {
  // Every adapter and query below runs against this database.
  private final RoomDatabase __db;

  // This is the OR ABORT adapter behind insertList.
  private final EntityInsertionAdapter<NeoWallet> __insertionAdapterOfNeoWallet;

  // This is the OR REPLACE adapter behind insertAll.
  private final EntityInsertionAdapter<NeoWallet> __insertionAdapterOfNeoWallet_1;

  // This adapter deletes by _id and ignores every other field of the passed wallet.
  private final EntityDeletionOrUpdateAdapter<NeoWallet> __deletionAdapterOfNeoWallet;

  public NeoWalletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNeoWallet = new EntityInsertionAdapter<NeoWallet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Wallet` (`Address`,`Label`,`WIF`,`UpdateAt`,`RegisterStatus`,`Tag`,`_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoWallet value) {
        bindNeoWallet(stmt, value);
      }
    };
    this.__insertionAdapterOfNeoWallet_1 = new EntityInsertionAdapter<NeoWallet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Wallet` (`Address`,`Label`,`WIF`,`UpdateAt`,`RegisterStatus`,`Tag`,`_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoWallet value) {
        bindNeoWallet(stmt, value);
      }
    };
    this.__deletionAdapterOfNeoWallet = new EntityDeletionOrUpdateAdapter<NeoWallet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Wallet` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoWallet value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
  }

  // Every column except Tag can bind NULL; Tag always goes through bindString. The slot order
  // matches the column list in both INSERT statements.
  private static void bindNeoWallet(SupportSQLiteStatement stmt, NeoWallet value) {
    if (value.getAddress() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getAddress());
    }
    if (value.getLabel() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLabel());
    }
    if (value.getWif() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getWif());
    }
    if (value.getUpdateAt() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getUpdateAt());
    }
    if (value.getRegisterStatus() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getRegisterStatus());
    }
    stmt.bindString(6, value.getTag());
    if (value.get_id() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.get_id());
    }
  }

  @Override
  public void insertList(final List<NeoWallet> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one OR ABORT transaction, so a single conflicting wallet
      // rolls back every row in the call.
      __insertionAdapterOfNeoWallet.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final NeoWallet wallet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is replaced, so saving a wallet whose key already exists overwrites it.
      __insertionAdapterOfNeoWallet_1.insert(wallet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NeoWallet wallet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A wallet with a null _id binds NULL, and `_id = NULL` matches no row, so nothing is
      // deleted.
      __deletionAdapterOfNeoWallet.handle(wallet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NeoWallet> getAll() {
    // The SQL has no '?', so queryList binds nothing and ignores the null argument; the three Tag
    // filters and getShowWallet below work the same way.
    return queryList("SELECT * FROM Wallet", null);
  }

  @Override
  public List<NeoWallet> getNeo2All() {
    return queryList("SELECT * FROM Wallet WHERE Tag ='Neo2'", null);
  }

  @Override
  public List<NeoWallet> getNeo3All() {
    return queryList("SELECT * FROM Wallet WHERE Tag ='Neo3'", null);
  }

  @Override
  public List<NeoWallet> getShowWallet() {
    // Rows whose RegisterStatus is NULL are left out as well, because `NULL != 1` evaluates to
    // NULL rather than true.
    return queryList("SELECT * FROM Wallet WHERE RegisterStatus != 1", null);
  }

  @Override
  public NeoWallet getCurrentWallet(final String address) {
    // LIMIT 1 with no ORDER BY means that when several rows share an address, the query does not
    // fix which one is returned. get below runs the identical query.
    final List<NeoWallet> _list = queryList("SELECT * FROM Wallet WHERE Address = ? limit 1", address);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public NeoWallet get(final String address) {
    final List<NeoWallet> _list = queryList("SELECT * FROM Wallet WHERE Address = ? limit 1", address);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public String getWIF(final String address) {
    // Only the WIF column is read, with at most one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT WIF FROM Wallet WHERE Address =? limit 1", 1);
    if (address == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The method returns null both when no row matches and when the stored WIF is NULL, so the
      // caller cannot tell these cases apart.
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query with at most one String argument and maps every row, reading the columns by
   * name.
   */
  private List<NeoWallet> queryList(final String _sql, final String arg) {
    // Whether to bind depends on whether the SQL contains a '?'. "…WHERE Address = ? limit 1" gets
    // one bound argument, while "SELECT * FROM Wallet" gets none and arg is ignored. A second '?'
    // would never be bound.
    final boolean _hasArg = _sql.indexOf('?') >= 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _hasArg ? 1 : 0);
    if (_hasArg) {
      if (arg == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, arg);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "Label");
      final int _cursorIndexOfWif = CursorUtil.getColumnIndexOrThrow(_cursor, "WIF");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateAt");
      final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterStatus");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "Tag");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<NeoWallet> _result = new ArrayList<NeoWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Only Tag is read without an isNull check. UpdateAt, RegisterStatus and _id stay boxed,
        // so a NULL column comes back as null rather than 0.
        _result.add(new NeoWallet(
            _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress),
            _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel),
            _cursor.isNull(_cursorIndexOfWif) ? null : _cursor.getString(_cursorIndexOfWif),
            _cursor.isNull(_cursorIndexOfUpdateAt) ? null : _cursor.getLong(_cursorIndexOfUpdateAt),
            _cursor.isNull(_cursorIndexOfRegisterStatus) ? null : _cursor.getInt(_cursorIndexOfRegisterStatus),
            _cursor.getString(_cursorIndexOfTag),
            _cursor.isNull(_cursorIndexOf_id) ? null : _cursor.getLong(_cursorIndexOf_id)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
