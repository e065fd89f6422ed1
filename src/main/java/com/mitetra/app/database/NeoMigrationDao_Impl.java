/*
 * Stores and reads rows of the t_migration table through Room, mapping each row to and from a
 * NeoMigration with eleven columns. Writes go through one insertion adapter that binds fields by
 * position inside a transaction. The two read methods run a pooled query, resolve column indices
 * by name once, and then turn each row into a NeoMigration, using null for SQL NULL. Each read
 * closes its cursor and releases its query in a finally block, so the pooled objects are returned
 * even when mapping throws.
 */
package com.mitetra.app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NeoMigrationDao_Impl implements NeoMigrationDao {
  // Database handle that every method uses for transactions and queries.
  private final RoomDatabase db;

  // Built once in the constructor and reused for every insert, so its compiled statement is shared
  // across calls.
  private final EntityInsertionAdapter<NeoMigration> __insertionAdapterOfNeoMigration;

  public NeoMigrationDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfNeoMigration = new EntityInsertionAdapter<NeoMigration>(db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind positions used below: status is 1, txHash is
        // 2, and so on up to id at 11. Reordering either side without the other would put values
        // in the wrong columns. OR REPLACE makes SQLite swap out an existing row when the new one
        // breaks a unique or primary key constraint, instead of failing.
        return "INSERT OR REPLACE INTO `t_migration` (`status`,`txHash`,`fromAssetName`,`fromAssetHash`,`toAssetName`,`toAssetHash`,`amount`,`neoLegacyTxId`,`neoPolyTxId`,`neoN3TxId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoMigration value) {
        // Each nullable field is checked first, because the bind calls take primitives or non-null
        // strings; a null field is written as SQL NULL.
        if (value.getStatus() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer status is unboxed and widened to long, since SQLite stores integers as
          // 64-bit values.
          stmt.bindLong(1, value.getStatus());
        }
        if (value.getTxHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxHash());
        }
        if (value.getFromAssetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromAssetName());
        }
        if (value.getFromAssetHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromAssetHash());
        }
        if (value.getToAssetName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToAssetName());
        }
        if (value.getToAssetHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToAssetHash());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmount());
        }
        if (value.getNeoLegacyTxId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNeoLegacyTxId());
        }
        if (value.getNeoPolyTxId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNeoPolyTxId());
        }
        if (value.getNeoN3TxId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNeoN3TxId());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          // The id is bound last, at position 11, to match its place at the end of the column
          // list.
          stmt.bindLong(11, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final NeoMigration wallet) {
    // Rejects a blocking call made while a coroutine-based Room transaction is active on this
    // database.
    db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction means it commits completely or not at all.
    db.beginTransaction();
    try {
      __insertionAdapterOfNeoMigration.insert(wallet);
      // Only marks success; the commit happens in endTransaction. If insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<NeoMigration> getAll() {
    // Sorting by id in descending order puts the highest id first; rows with ids 1, 2 and 3 come
    // back as 3, 2, 1.
    final String _sql = "SELECT * FROM t_migration ORDER BY id DESC";
    // Takes a query object from Room's pool with zero bind arguments; it must be released once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks for a plain cursor rather than a copy held in memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indices are looked up once before the loop, and the call throws if a column is
      // missing, so a schema change fails here and not partway through mapping.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "txHash");
      final int _cursorIndexOfFromAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetName");
      final int _cursorIndexOfFromAssetHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetHash");
      final int _cursorIndexOfToAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetName");
      final int _cursorIndexOfToAssetHash = CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetHash");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfNeoLegacyTxId = CursorUtil.getColumnIndexOrThrow(_cursor, "neoLegacyTxId");
      final int _cursorIndexOfNeoPolyTxId = CursorUtil.getColumnIndexOrThrow(_cursor, "neoPolyTxId");
      final int _cursorIndexOfNeoN3TxId = CursorUtil.getColumnIndexOrThrow(_cursor, "neoN3TxId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<NeoMigration> _result = new ArrayList<NeoMigration>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NeoMigration _item;
        final Integer _tmpStatus;
        // isNull is checked before each getter because getInt and getLong would turn NULL into 0,
        // and a missing status must stay null.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        final String _tmpFromAssetName;
        if (_cursor.isNull(_cursorIndexOfFromAssetName)) {
          _tmpFromAssetName = null;
        } else {
          _tmpFromAssetName = _cursor.getString(_cursorIndexOfFromAssetName);
        }
        final String _tmpFromAssetHash;
        if (_cursor.isNull(_cursorIndexOfFromAssetHash)) {
          _tmpFromAssetHash = null;
        } else {
          _tmpFromAssetHash = _cursor.getString(_cursorIndexOfFromAssetHash);
        }
        final String _tmpToAssetName;
        if (_cursor.isNull(_cursorIndexOfToAssetName)) {
          _tmpToAssetName = null;
        } else {
          _tmpToAssetName = _cursor.getString(_cursorIndexOfToAssetName);
        }
        final String _tmpToAssetHash;
        if (_cursor.isNull(_cursorIndexOfToAssetHash)) {
          _tmpToAssetHash = null;
        } else {
          _tmpToAssetHash = _cursor.getString(_cursorIndexOfToAssetHash);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpNeoLegacyTxId;
        if (_cursor.isNull(_cursorIndexOfNeoLegacyTxId)) {
          _tmpNeoLegacyTxId = null;
        } else {
          _tmpNeoLegacyTxId = _cursor.getString(_cursorIndexOfNeoLegacyTxId);
        }
        final String _tmpNeoPolyTxId;
        if (_cursor.isNull(_cursorIndexOfNeoPolyTxId)) {
          _tmpNeoPolyTxId = null;
        } else {
          _tmpNeoPolyTxId = _cursor.getString(_cursorIndexOfNeoPolyTxId);
        }
        final String _tmpNeoN3TxId;
        if (_cursor.isNull(_cursorIndexOfNeoN3TxId)) {
          _tmpNeoN3TxId = null;
        } else {
          _tmpNeoN3TxId = _cursor.getString(_cursorIndexOfNeoN3TxId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The constructor arguments follow the same field order as the insert's bind positions,
        // with id last.
        _item = new NeoMigration(_tmpStatus,_tmpTxHash,_tmpFromAssetName,_tmpFromAssetHash,_tmpToAssetName,_tmpToAssetHash,_tmpAmount,_tmpNeoLegacyTxId,_tmpNeoPolyTxId,_tmpNeoN3TxId,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement means the pooled query is not handed to
      // another caller while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NeoMigration getTxByTxHash(final String txHash) {
    // Matching uses SQL equality. A null txHash is bound as NULL, and NULL == NULL is never true,
    // so in that case no row matches and the method returns null.
    final String _sql = "select * from t_migration where txHash == ?";
    // One bind argument is reserved for the txHash placeholder at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txHash);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "txHash");
      final int _cursorIndexOfFromAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetName");
      final int _cursorIndexOfFromAssetHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetHash");
      final int _cursorIndexOfToAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetName");
      final int _cursorIndexOfToAssetHash = CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetHash");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfNeoLegacyTxId = CursorUtil.getColumnIndexOrThrow(_cursor, "neoLegacyTxId");
      final int _cursorIndexOfNeoPolyTxId = CursorUtil.getColumnIndexOrThrow(_cursor, "neoPolyTxId");
      final int _cursorIndexOfNeoN3TxId = CursorUtil.getColumnIndexOrThrow(_cursor, "neoN3TxId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final NeoMigration _result;
      // Only the first row is read. With no ORDER BY, if several rows share a txHash, which one is
      // returned is up to SQLite.
      if(_cursor.moveToFirst()) {
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        final String _tmpFromAssetName;
        if (_cursor.isNull(_cursorIndexOfFromAssetName)) {
          _tmpFromAssetName = null;
        } else {
          _tmpFromAssetName = _cursor.getString(_cursorIndexOfFromAssetName);
        }
        final String _tmpFromAssetHash;
        if (_cursor.isNull(_cursorIndexOfFromAssetHash)) {
          _tmpFromAssetHash = null;
        } else {
          _tmpFromAssetHash = _cursor.getString(_cursorIndexOfFromAssetHash);
        }
        final String _tmpToAssetName;
        if (_cursor.isNull(_cursorIndexOfToAssetName)) {
          _tmpToAssetName = null;
        } else {
          _tmpToAssetName = _cursor.getString(_cursorIndexOfToAssetName);
        }
        final String _tmpToAssetHash;
        if (_cursor.isNull(_cursorIndexOfToAssetHash)) {
          _tmpToAssetHash = null;
        } else {
          _tmpToAssetHash = _cursor.getString(_cursorIndexOfToAssetHash);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpNeoLegacyTxId;
        if (_cursor.isNull(_cursorIndexOfNeoLegacyTxId)) {
          _tmpNeoLegacyTxId = null;
        } else {
          _tmpNeoLegacyTxId = _cursor.getString(_cursorIndexOfNeoLegacyTxId);
        }
        final String _tmpNeoPolyTxId;
        if (_cursor.isNull(_cursorIndexOfNeoPolyTxId)) {
          _tmpNeoPolyTxId = null;
        } else {
          _tmpNeoPolyTxId = _cursor.getString(_cursorIndexOfNeoPolyTxId);
        }
        final String _tmpNeoN3TxId;
        if (_cursor.isNull(_cursorIndexOfNeoN3TxId)) {
          _tmpNeoN3TxId = null;
        } else {
          _tmpNeoN3TxId = _cursor.getString(_cursorIndexOfNeoN3TxId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Built with the same column-to-field mapping as getAll, so both reads return identical
        // objects for the same row.
        _result = new NeoMigration(_tmpStatus,_tmpTxHash,_tmpFromAssetName,_tmpFromAssetHash,_tmpToAssetName,_tmpToAssetHash,_tmpAmount,_tmpNeoLegacyTxId,_tmpNeoPolyTxId,_tmpNeoN3TxId,_tmpId);
      } else {
        // A null result means no row matched; callers must check for it rather than expect an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to an SQLite INTEGER or TEXT value,
  // so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
