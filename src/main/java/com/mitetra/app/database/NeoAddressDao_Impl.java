/*
 * Stores and reads Neo address-book entries in the neoAddressBook table through Room. Writes use
 * adapters and a shared delete statement that the constructor builds once, and each write runs in
 * its own transaction. Every read goes through queryList, which binds the String arguments, runs
 * the SQL and maps each row to a NeoAddressBook. Lists come back with the largest update_at first,
 * and the single-row lookups return the first row in that order, or null when nothing matches. All
 * methods block the calling thread and first assert that they are not inside a suspending
 * transaction.
 */
package com.mitetra.app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Room data-access implementation for the `neoAddressBook` rows mapped to NeoAddressBook, kept by
 * hand in the shape room-compiler generates. Each query's SQL is the DAO annotation's text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NeoAddressDao_Impl implements NeoAddressDao {
  // Every statement, cursor and transaction below runs against this database, and each adapter is
  // tied to it at construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NeoAddressBook> __insertionAdapterOfNeoAddressBook;

  private final EntityDeletionOrUpdateAdapter<NeoAddressBook> __deletionAdapterOfNeoAddressBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NeoAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, an insert that collides with an existing unique or primary key deletes the
    // old row and writes this one, so insertAll also works as an update.
    this.__insertionAdapterOfNeoAddressBook = new EntityInsertionAdapter<NeoAddressBook>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `neoAddressBook` (`address`,`name`,`update_at`,`tag`,`domain`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoAddressBook value) {
        stmt.bindString(1, value.getAddress());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getUpdateAt());
        stmt.bindString(4, value.getTag());
        // Only domain and id can bind NULL; address, name and tag always go through bindString.
        if (value.getDomain() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDomain());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    // The delete matches on id alone and ignores the entity's other fields. An entity with a null
    // id binds NULL, and `id = NULL` matches no row, so nothing is removed.
    this.__deletionAdapterOfNeoAddressBook = new EntityDeletionOrUpdateAdapter<NeoAddressBook>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `neoAddressBook` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoAddressBook value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // This is one compiled statement shared across calls, so every acquire must be paired with a
    // release before another caller can reuse it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM neoAddressBook WHERE id = ?";
      }
    };
  }

  @Override
  public void insertAll(final NeoAddressBook address) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNeoAddressBook.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NeoAddressBook wallet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, and that count is dropped here, so deleting a
      // row that is not stored passes silently.
      __deletionAdapterOfNeoAddressBook.handle(wallet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. It is released in finally
    // after endTransaction, so it returns to the pool even when the delete throws.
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
  public List<NeoAddressBook> getAll() {
    return queryList("SELECT * FROM neoAddressBook ORDER BY update_at DESC");
  }

  @Override
  public NeoAddressBook getByENS(final String domain, final String chainType) {
    // SQLite's LIKE ignores ASCII case and treats % and _ as wildcards, so a chainType of "neo3"
    // also matches a "Neo3" tag. When several rows match, the one with the largest update_at is
    // returned.
    final List<NeoAddressBook> _list = queryList("SELECT * FROM neoAddressBook WHERE domain = ? AND tag LIKE ? ORDER BY update_at DESC", domain, chainType);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public NeoAddressBook get(final String address, final String chainType) {
    // This is the same lookup keyed on address instead of domain, returning the newest match or
    // null.
    final List<NeoAddressBook> _list = queryList("SELECT * FROM neoAddressBook WHERE address = ? AND tag LIKE ? ORDER BY update_at DESC", address, chainType);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<NeoAddressBook> getNEO2AddressAll() {
    // The pattern has no wildcard, so this is a case-insensitive equality test on tag;
    // getNEO3AddressAll below does the same for 'Neo3'.
    return queryList("SELECT * FROM neoAddressBook WHERE tag like 'Neo2' ORDER BY update_at DESC");
  }

  @Override
  public List<NeoAddressBook> getNEO3AddressAll() {
    return queryList("SELECT * FROM neoAddressBook WHERE tag like 'Neo3' ORDER BY update_at DESC");
  }

  /**
   * Binds the String arguments in order and maps every row, reading the columns by name.
   */
  private List<NeoAddressBook> queryList(final String _sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    // Placeholders count from 1, so args[0] fills slot 1. A null argument binds NULL, and an `=`
    // test against NULL is never true, so that query returns an empty list.
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      if (args[_argIndex - 1] == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, args[_argIndex - 1]);
      }
    }
    __db.assertNotSuspendingTransaction();
    // DBUtil.query is told not to copy the cursor (false) and gets no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping works whatever order SELECT * returns them
      // in; a missing column throws instead of reading the wrong one.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount presizes the list to the exact row count, so it never grows while rows are added.
      final List<NeoAddressBook> _result = new ArrayList<NeoAddressBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // domain and id are checked with isNull first, so a NULL id becomes null rather than the 0
        // that getLong would return.
        _result.add(new NeoAddressBook(
            _cursor.getString(_cursorIndexOfAddress),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getLong(_cursorIndexOfUpdateAt),
            _cursor.getString(_cursorIndexOfTag),
            _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain),
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool; _statement must not
      // be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
