/*
 * Keeps token rows in t_token, one per wallet, contract and chain, through Room. Two insertion
 * adapters share the binder bindNeoToken: insertAll replaces rows that conflict, while insert
 * aborts on a conflict. Two shared delete statements remove a token either by wallet, contract and
 * chain or by id. Every read goes through queryList, which binds the String arguments and rebuilds
 * all fifteen columns into a NeoToken. The isShow column splits the watched list (0) from the
 * display list (1), and the display list is sorted by the numeric value of balanceValue.
 */
package com.mitetra.app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data-access implementation for the `t_token` rows mapped to NeoToken, kept by hand in the
 * shape room-compiler generates. Each query's SQL is the DAO annotation's text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NeoTokenDao_Impl implements NeoTokenDao {
  // Every adapter, shared statement and query below runs against this database.
  private final RoomDatabase __db;

  // This is the OR ABORT adapter used by insert: a key collision throws, and the caller's
  // transaction rolls back.
  private final EntityInsertionAdapter<NeoToken> __insertionAdapterOfNeoToken;

  // This is the OR REPLACE adapter used by insertAll: a colliding row is deleted and the new one
  // written in its place.
  private final EntityInsertionAdapter<NeoToken> __insertionAdapterOfNeoToken_1;

  // This shared statement deletes by walletAddress, contract and chainType together and backs
  // removeWatch.
  private final SharedSQLiteStatement __preparedStmtOfRemoveWatch;

  // This shared statement deletes a single row by id and backs deleteById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NeoTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNeoToken = new EntityInsertionAdapter<NeoToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `t_token` (`balance`,`balanceValue`,`contract`,`decimals`,`imageUrl`,`name`,`symbol`,`type`,`isRisk`,`walletAddress`,`chainType`,`updateTime`,`isShow`,`id`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoToken value) {
        bindNeoToken(stmt, value);
      }
    };
    this.__insertionAdapterOfNeoToken_1 = new EntityInsertionAdapter<NeoToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_token` (`balance`,`balanceValue`,`contract`,`decimals`,`imageUrl`,`name`,`symbol`,`type`,`isRisk`,`walletAddress`,`chainType`,`updateTime`,`isShow`,`id`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoToken value) {
        bindNeoToken(stmt, value);
      }
    };
    this.__preparedStmtOfRemoveWatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM t_token WHERE walletAddress = ? AND contract = ? AND chainType = ?";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM t_token WHERE id = ?";
      }
    };
  }

  // The slot order must match the column list in both INSERT statements, because shifting one slot
  // writes every later value into the wrong column. Booleans are stored as 1 or 0, so isRisk true
  // binds 1 in slot 9.
  private static void bindNeoToken(SupportSQLiteStatement stmt, NeoToken value) {
    // The first thirteen values are bound without a null check; only id (slot 14) and source (slot
    // 15) can bind NULL.
    stmt.bindString(1, value.getBalance());
    stmt.bindString(2, value.getBalanceValue());
    stmt.bindString(3, value.getContract());
    stmt.bindLong(4, value.getDecimals());
    stmt.bindString(5, value.getImageUrl());
    stmt.bindString(6, value.getName());
    stmt.bindString(7, value.getSymbol());
    stmt.bindString(8, value.getType());
    stmt.bindLong(9, value.isRisk() ? 1 : 0);
    stmt.bindString(10, value.getWalletAddress());
    stmt.bindString(11, value.getChainType());
    stmt.bindLong(12, value.getUpdateTime());
    stmt.bindLong(13, value.isShow() ? 1 : 0);
    if (value.getId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getId());
    }
    if (value.getSource() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getSource());
    }
  }

  @Override
  public void insertAll(final List<NeoToken> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none of the list is
      // kept.
      __insertionAdapterOfNeoToken_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final NeoToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a token whose key already exists makes this method throw, and
      // endTransaction undoes the insert.
      __insertionAdapterOfNeoToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeWatch(final String address, final String contract, final String chainType) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and it is released in
    // finally so it returns to the pool even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWatch.acquire();
    _stmt.bindString(1, address);
    _stmt.bindString(2, contract);
    _stmt.bindString(3, chainType);
    __db.beginTransaction();
    try {
      // The number of affected rows is ignored, so removing a token that is not stored does
      // nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveWatch.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    // The shape is the same as removeWatch, but with one long bound to id.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<NeoToken> getWatchedList(final String address, final String chainType) {
    // Only hidden rows (isShow = 0) are returned. The query has no ORDER BY, so the order of the
    // list is not fixed.
    return queryList("SELECT * FROM t_token WHERE walletAddress = ? AND chainType = ? And isShow = 0", address, chainType);
  }

  @Override
  public List<NeoToken> getDisplayList(final String address, final String chainType) {
    // The cast makes the sort numeric: "10.5" sorts above "9", where a text sort would put "9"
    // first. SQLite casts text with no leading number to 0.0, which sends such rows to the bottom.
    return queryList("SELECT * FROM t_token WHERE walletAddress = ? AND chainType = ? And isShow = 1 order by CAST(balanceValue AS REAL) desc", address, chainType);
  }

  @Override
  public NeoToken getToken(final String address, final String contract, final String chainType) {
    // With no ORDER BY, the first matching row is returned, or null when there is none.
    final List<NeoToken> _list = queryList("SELECT * FROM t_token WHERE walletAddress = ? AND contract = ? AND chainType = ?", address, contract, chainType);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Binds the String arguments in order and maps every row, reading the columns by name.
   */
  private List<NeoToken> queryList(final String _sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      // Unlike the address-book queryList, this one has no null branch: every argument goes
      // through bindString.
      _statement.bindString(_argIndex, args[_argIndex - 1]);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *.
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceValue");
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "isRisk");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "walletAddress");
      final int _cursorIndexOfChainType = CursorUtil.getColumnIndexOrThrow(_cursor, "chainType");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<NeoToken> _result = new ArrayList<NeoToken>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // decimals is read back with getInt although it was bound as a long. isRisk and isShow
        // become true for any nonzero value. Only id and source are checked with isNull, so they
        // can come back as null.
        _result.add(new NeoToken(
            _cursor.getString(_cursorIndexOfBalance),
            _cursor.getString(_cursorIndexOfBalanceValue),
            _cursor.getString(_cursorIndexOfContract),
            _cursor.getInt(_cursorIndexOfDecimals),
            _cursor.getString(_cursorIndexOfImageUrl),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfSymbol),
            _cursor.getString(_cursorIndexOfType),
            _cursor.getInt(_cursorIndexOfIsRisk) != 0,
            _cursor.getString(_cursorIndexOfWalletAddress),
            _cursor.getString(_cursorIndexOfChainType),
            _cursor.getLong(_cursorIndexOfUpdateTime),
            _cursor.getInt(_cursorIndexOfIsShow) != 0,
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a String, int, long or
  // 0/1 boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
