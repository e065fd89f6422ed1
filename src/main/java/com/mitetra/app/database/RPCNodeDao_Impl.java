/*
 * Stores RPC endpoint rows in the RPCNode table and looks up an endpoint URL by chain id.
 * insertAll writes the whole list in one OR REPLACE transaction, and getRPCUrlByChainId reads a
 * single column from the first matching row.
 */
package com.mitetra.app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room data-access implementation for the `RPCNode` rows mapped to RPCNodeModel, kept by hand in
 * the shape room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RPCNodeDao_Impl implements RPCNodeDao {
  // The insert and the lookup both run against this database.
  private final RoomDatabase __db;

  // With OR REPLACE, a row that collides on a unique or primary key is deleted and replaced by the
  // new one.
  private final EntityInsertionAdapter<RPCNodeModel> __insertionAdapterOfRPCNodeModel;

  public RPCNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRPCNodeModel = new EntityInsertionAdapter<RPCNodeModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RPCNode` (`id`,`RPCUrl`,`ChainId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RPCNodeModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // RpcUrl is always bound as a string; only id and chainId can bind NULL.
        stmt.bindString(2, value.getRpcUrl());
        if (value.getChainId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChainId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<RPCNodeModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row in the list is written in one transaction, so if any row throws, none of them is
      // kept.
      __insertionAdapterOfRPCNodeModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getRPCUrlByChainId(final String chainId) {
    // There is no LIMIT or ORDER BY: only the first row the cursor yields is read, so when several
    // rows share a ChainId the query does not fix which URL comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT RPCUrl FROM RPCNode WHERE ChainId =?", 1);
    if (chainId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, chainId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The method returns null both when no row matches and when the matching RPCUrl is NULL.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
