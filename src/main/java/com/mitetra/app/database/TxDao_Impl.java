/*
 * Stores and reads `Tx` rows as NeoTxItem objects through Room. Writes go through one INSERT OR
 * REPLACE adapter, a shared DELETE statement or a per-call DELETE. Each write runs in its own
 * transaction. Reads bind their arguments into a pooled RoomSQLiteQuery, walk the cursor and copy
 * each column into a fresh NeoTxItem. The two address lists are flattened to one string each by
 * NeoDataBaseConvert on the way in and split back on the way out, so address filters match
 * substrings of that stored text. Every read and write method except getByTxHashFlow first asserts
 * it is not inside a suspending transaction; the flow instead re-queries whenever `Tx` changes.
 */
package com.mitetra.app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data-access implementation for the `Tx` rows mapped to NeoTxItem. Every query maps all
 * sixteen columns by name, so a renamed or dropped column fails at read time rather than silently
 * reading the wrong field.
 */
public final class TxDao_Impl implements TxDao {
  /**
   * The database every statement is compiled against and every transaction is opened on. Because
   * all methods share it, writes made here invalidate the `Tx` table that the flow from
   * getByTxHashFlow watches.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertList; it compiles the text from
   * createQuery and fills it through bind for each item written.
   */
  private final EntityInsertionAdapter<NeoTxItem> __insertionAdapterOfNeoTxItem;

  /**
   * One compiled DELETE shared across calls of deleteByTxHash; acquire hands it out and the
   * release in that method's finally block returns it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTxHash;

  /**
   * Only wires the adapter and the shared statement to the given database; no SQL runs here, as
   * both compile their text lazily on first acquire.
   */
  public TxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNeoTxItem = new EntityInsertionAdapter<NeoTxItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a unique or primary key
        // replace that row instead of failing the insert. The sixteen `?` markers are tied to the
        // bind indexes below by position alone.
        return "INSERT OR REPLACE INTO `Tx` (`status`,`txHash`,`fromAddress`,`toAddress`,`contract`,`tokenId`,`name`,`symbol`,`amount`,`size`,`chain`,`blockTime`,`blockIndex`,`networkFee`,`systemFee`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeoTxItem value) {
        // status and blockTime are bound with no null branch, so a value is always written for
        // them; the reads likewise take them without an isNull check.
        stmt.bindLong(1, value.getStatus());
        // A null txHash is stored as NULL. deleteByTxHash and getByTxHash compare with `==`, which
        // is never true against NULL, so such a row cannot be found or deleted by hash.
        if (value.getTxHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxHash());
        }
        final String _tmp;
        // The address list becomes one string here; every read reverses it with stringToList, and
        // the LIKE filters in the list queries search this string for the wallet address.
        _tmp = NeoDataBaseConvert.INSTANCE.listToString(value.getFromAddress());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = NeoDataBaseConvert.INSTANCE.listToString(value.getToAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getContract() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContract());
        }
        // tokenId is written as SQL NULL when absent, not as an empty string; the `tokenId is
        // null` and `tokenId is not null` filters split the list queries on exactly this.
        if (value.getTokenId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTokenId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSymbol());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAmount());
        }
        if (value.getSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSize());
        }
        if (value.getChain() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChain());
        }
        // blockTime is bound as a plain long; confirmNftTxConfirmTx orders its result by this
        // column.
        stmt.bindLong(12, value.getBlockTime());
        // blockIndex and _id are boxed Longs, so an absent value is written as NULL rather than 0.
        if (value.getBlockIndex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBlockIndex());
        }
        if (value.getNetworkFee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNetworkFee());
        }
        if (value.getSystemFee() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSystemFee());
        }
        if (value.get_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.get_id());
        }
      }
    };
    // Holds a single `?` for the hash; because the statement object is reused, deleteByTxHash
    // binds it anew on every call.
    this.__preparedStmtOfDeleteByTxHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With NULL bound, `==` matches no row, so a null hash deletes nothing.
        final String _query = "delete from Tx where txHash == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NeoTxItem wallet) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the insert back.
      __insertionAdapterOfNeoTxItem.insert(wallet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<NeoTxItem> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is written inside this one transaction, so a failure on any item rolls back the
      // whole list; an empty list just commits an empty transaction.
      __insertionAdapterOfNeoTxItem.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTxHash(final String txHash) {
    __db.assertNotSuspendingTransaction();
    // Binding happens on the acquired statement before the transaction opens; the acquire is
    // paired with the release in finally even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTxHash.acquire();
    int _argIndex = 1;
    if (txHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txHash);
    }
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is dropped, so the caller gets no sign whether the hash
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is handed back for reuse once this
      // call has completely finished with it.
      __preparedStmtOfDeleteByTxHash.release(_stmt);
    }
  }

  @Override
  public List<NeoTxItem> getNFTTxList(final String walletAddress, final String contract,
      final String chainType) {
    // `'%' || ? || '%'` wraps the address in wildcards, turning the match into a substring search
    // of the stored list string: wallet `ab1` matches a fromAddress string containing `xab1y`.
    // contract is compared case-insensitively for ASCII letters through COLLATE NOCASE, while
    // chain uses the column's own comparison.
    final String _sql = "SELECT * FROM Tx where (fromAddress like '%' || ? || '%' COLLATE NOCASE or toAddress like '%' || ? || '%'  COLLATE NOCASE) and chain == ? and contract == ? COLLATE NOCASE and tokenId is not null ORDER BY _id DESC";
    // The pooled query is sized for the four `?` markers; the release in finally hands it back to
    // the pool, after which it must not be touched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The wallet address fills positions 1 and 2 (fromAddress and toAddress). Positions 3 and 4
    // follow the SQL order, chain then contract, which is the reverse of the parameter order
    // contract, chainType; swapping them would compare the contract against chain.
    int _argIndex = 1;
    // A null address turns the pattern into NULL, so both LIKE tests are never true and the list
    // comes back empty.
    if (walletAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletAddress);
    }
    _argIndex = 2;
    if (walletAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletAddress);
    }
    _argIndex = 3;
    if (chainType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainType);
    }
    _argIndex = 4;
    if (contract == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contract);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor is
    // read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "txHash");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
      final int _cursorIndexOfToAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "toAddress");
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
      final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
      final int _cursorIndexOfBlockIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "blockIndex");
      final int _cursorIndexOfNetworkFee = CursorUtil.getColumnIndexOrThrow(_cursor, "networkFee");
      final int _cursorIndexOfSystemFee = CursorUtil.getColumnIndexOrThrow(_cursor, "systemFee");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Sized to the row count up front; an empty result yields an empty list, never null.
      final List<NeoTxItem> _result = new ArrayList<NeoTxItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeoTxItem _item;
        _item = new NeoTxItem();
        final int _tmpStatus;
        // status is read without an isNull check, matching bind, which always writes a value for
        // it.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        _item.setTxHash(_tmpTxHash);
        final ArrayList<String> _tmpFromAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFromAddress);
        }
        // stringToList receives null when the column is NULL; what the item then holds is decided
        // by the converter.
        _tmpFromAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp);
        _item.setFromAddress(_tmpFromAddress);
        final ArrayList<String> _tmpToAddress;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfToAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfToAddress);
        }
        _tmpToAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp_1);
        _item.setToAddress(_tmpToAddress);
        final String _tmpContract;
        if (_cursor.isNull(_cursorIndexOfContract)) {
          _tmpContract = null;
        } else {
          _tmpContract = _cursor.getString(_cursorIndexOfContract);
        }
        _item.setContract(_tmpContract);
        // The WHERE clause requires tokenId to be non-NULL, so in this method the null branch is
        // never taken and each item has a tokenId.
        final String _tmpTokenId;
        if (_cursor.isNull(_cursorIndexOfTokenId)) {
          _tmpTokenId = null;
        } else {
          _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        }
        _item.setTokenId(_tmpTokenId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item.setSymbol(_tmpSymbol);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpChain;
        if (_cursor.isNull(_cursorIndexOfChain)) {
          _tmpChain = null;
        } else {
          _tmpChain = _cursor.getString(_cursorIndexOfChain);
        }
        _item.setChain(_tmpChain);
        final long _tmpBlockTime;
        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
        _item.setBlockTime(_tmpBlockTime);
        final Long _tmpBlockIndex;
        // The isNull check keeps a missing blockIndex as null in the Long field instead of reading
        // a number from a NULL cell.
        if (_cursor.isNull(_cursorIndexOfBlockIndex)) {
          _tmpBlockIndex = null;
        } else {
          _tmpBlockIndex = _cursor.getLong(_cursorIndexOfBlockIndex);
        }
        _item.setBlockIndex(_tmpBlockIndex);
        final String _tmpNetworkFee;
        if (_cursor.isNull(_cursorIndexOfNetworkFee)) {
          _tmpNetworkFee = null;
        } else {
          _tmpNetworkFee = _cursor.getString(_cursorIndexOfNetworkFee);
        }
        _item.setNetworkFee(_tmpNetworkFee);
        final String _tmpSystemFee;
        if (_cursor.isNull(_cursorIndexOfSystemFee)) {
          _tmpSystemFee = null;
        } else {
          _tmpSystemFee = _cursor.getString(_cursorIndexOfSystemFee);
        }
        _item.setSystemFee(_tmpSystemFee);
        final Long _tmp_id;
        // _id is read the same way; it is also the sort key, so the first item has the largest
        // _id.
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // The finally block closes the cursor and releases the query on both normal return and an
      // exception during mapping.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same wallet, chain and contract filter and the same ordering as getNFTTxList, but keeps only
   * rows whose tokenId is NULL; bind positions and null handling are identical.
   */
  @Override
  public List<NeoTxItem> getTxList(final String walletAddress, final String contract,
      final String chainType) {
    // `tokenId is null` is the only difference from getNFTTxList's SQL; a row stored with an
    // empty-string tokenId is not NULL, so it lands in getNFTTxList, not here.
    final String _sql = "SELECT * FROM Tx where (fromAddress like '%' || ? || '%' COLLATE NOCASE or toAddress like '%' || ? || '%'  COLLATE NOCASE) and chain == ? and contract == ? COLLATE NOCASE and tokenId is null ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // As in getNFTTxList, a null wallet address makes both LIKE tests NULL and the result empty.
    if (walletAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletAddress);
    }
    _argIndex = 2;
    if (walletAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletAddress);
    }
    _argIndex = 3;
    if (chainType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainType);
    }
    // Position 4 is contract even though it is the second parameter; positions must follow the `?`
    // order in the SQL text.
    _argIndex = 4;
    if (contract == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contract);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "txHash");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
      final int _cursorIndexOfToAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "toAddress");
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
      final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
      final int _cursorIndexOfBlockIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "blockIndex");
      final int _cursorIndexOfNetworkFee = CursorUtil.getColumnIndexOrThrow(_cursor, "networkFee");
      final int _cursorIndexOfSystemFee = CursorUtil.getColumnIndexOrThrow(_cursor, "systemFee");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Mapping from here on matches getNFTTxList column for column, so a column change must be
      // applied to every copy.
      final List<NeoTxItem> _result = new ArrayList<NeoTxItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeoTxItem _item;
        _item = new NeoTxItem();
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        _item.setTxHash(_tmpTxHash);
        final ArrayList<String> _tmpFromAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFromAddress);
        }
        _tmpFromAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp);
        _item.setFromAddress(_tmpFromAddress);
        final ArrayList<String> _tmpToAddress;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfToAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfToAddress);
        }
        _tmpToAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp_1);
        _item.setToAddress(_tmpToAddress);
        final String _tmpContract;
        if (_cursor.isNull(_cursorIndexOfContract)) {
          _tmpContract = null;
        } else {
          _tmpContract = _cursor.getString(_cursorIndexOfContract);
        }
        _item.setContract(_tmpContract);
        final String _tmpTokenId;
        // The filter requires tokenId to be NULL, so every item returned here gets a null tokenId.
        if (_cursor.isNull(_cursorIndexOfTokenId)) {
          _tmpTokenId = null;
        } else {
          _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        }
        _item.setTokenId(_tmpTokenId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item.setSymbol(_tmpSymbol);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpChain;
        if (_cursor.isNull(_cursorIndexOfChain)) {
          _tmpChain = null;
        } else {
          _tmpChain = _cursor.getString(_cursorIndexOfChain);
        }
        _item.setChain(_tmpChain);
        final long _tmpBlockTime;
        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
        _item.setBlockTime(_tmpBlockTime);
        final Long _tmpBlockIndex;
        if (_cursor.isNull(_cursorIndexOfBlockIndex)) {
          _tmpBlockIndex = null;
        } else {
          _tmpBlockIndex = _cursor.getLong(_cursorIndexOfBlockIndex);
        }
        _item.setBlockIndex(_tmpBlockIndex);
        final String _tmpNetworkFee;
        if (_cursor.isNull(_cursorIndexOfNetworkFee)) {
          _tmpNetworkFee = null;
        } else {
          _tmpNetworkFee = _cursor.getString(_cursorIndexOfNetworkFee);
        }
        _item.setNetworkFee(_tmpNetworkFee);
        final String _tmpSystemFee;
        if (_cursor.isNull(_cursorIndexOfSystemFee)) {
          _tmpSystemFee = null;
        } else {
          _tmpSystemFee = _cursor.getString(_cursorIndexOfSystemFee);
        }
        _item.setSystemFee(_tmpSystemFee);
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NeoTxItem> getUnConfirmedTxList(final String walletAddress, final String contract,
      final String chainType) {
    // Narrows getTxList to rows whose status is 0 (Confirming). Rows with a tokenId never appear here whatever
    // their status.
    final String _sql = "SELECT * FROM Tx where (fromAddress like '%' || ? || '%' COLLATE NOCASE or toAddress like '%' || ? || '%'  COLLATE NOCASE) and chain == ? and contract == ? COLLATE NOCASE and status == 0 and tokenId is null ORDER BY _id DESC";
    // Four markers again, bound in the same wallet, wallet, chain, contract order as getTxList;
    // the literal `status == 0` needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (walletAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletAddress);
    }
    _argIndex = 2;
    if (walletAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletAddress);
    }
    _argIndex = 3;
    if (chainType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainType);
    }
    _argIndex = 4;
    if (contract == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contract);
    }
    // The assert runs after binding but before any database access, since binding only fills the
    // in-memory query object.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "txHash");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
      final int _cursorIndexOfToAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "toAddress");
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
      final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
      final int _cursorIndexOfBlockIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "blockIndex");
      final int _cursorIndexOfNetworkFee = CursorUtil.getColumnIndexOrThrow(_cursor, "networkFee");
      final int _cursorIndexOfSystemFee = CursorUtil.getColumnIndexOrThrow(_cursor, "systemFee");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<NeoTxItem> _result = new ArrayList<NeoTxItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeoTxItem _item;
        _item = new NeoTxItem();
        final int _tmpStatus;
        // Because the WHERE clause requires status 0, every item in this list is read back with
        // status 0.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        _item.setTxHash(_tmpTxHash);
        final ArrayList<String> _tmpFromAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFromAddress);
        }
        _tmpFromAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp);
        _item.setFromAddress(_tmpFromAddress);
        final ArrayList<String> _tmpToAddress;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfToAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfToAddress);
        }
        _tmpToAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp_1);
        _item.setToAddress(_tmpToAddress);
        final String _tmpContract;
        if (_cursor.isNull(_cursorIndexOfContract)) {
          _tmpContract = null;
        } else {
          _tmpContract = _cursor.getString(_cursorIndexOfContract);
        }
        _item.setContract(_tmpContract);
        final String _tmpTokenId;
        // The `tokenId is null` filter means this branch always sets tokenId to null here.
        if (_cursor.isNull(_cursorIndexOfTokenId)) {
          _tmpTokenId = null;
        } else {
          _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        }
        _item.setTokenId(_tmpTokenId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item.setSymbol(_tmpSymbol);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpChain;
        if (_cursor.isNull(_cursorIndexOfChain)) {
          _tmpChain = null;
        } else {
          _tmpChain = _cursor.getString(_cursorIndexOfChain);
        }
        _item.setChain(_tmpChain);
        final long _tmpBlockTime;
        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
        _item.setBlockTime(_tmpBlockTime);
        final Long _tmpBlockIndex;
        if (_cursor.isNull(_cursorIndexOfBlockIndex)) {
          _tmpBlockIndex = null;
        } else {
          _tmpBlockIndex = _cursor.getLong(_cursorIndexOfBlockIndex);
        }
        _item.setBlockIndex(_tmpBlockIndex);
        final String _tmpNetworkFee;
        if (_cursor.isNull(_cursorIndexOfNetworkFee)) {
          _tmpNetworkFee = null;
        } else {
          _tmpNetworkFee = _cursor.getString(_cursorIndexOfNetworkFee);
        }
        _item.setNetworkFee(_tmpNetworkFee);
        final String _tmpSystemFee;
        if (_cursor.isNull(_cursorIndexOfSystemFee)) {
          _tmpSystemFee = null;
        } else {
          _tmpSystemFee = _cursor.getString(_cursorIndexOfSystemFee);
        }
        _item.setSystemFee(_tmpSystemFee);
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // An empty list is returned when nothing matches; the cursor and pooled query are still
      // released in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single row by hash and returns null when none matches.
   */
  @Override
  public NeoTxItem getByTxHash(final String txHash) {
    // `limit 0,1` means offset 0 and at most one row; with no ORDER BY, if several rows share a
    // hash, which one comes back is left to SQLite.
    final String _sql = "select * from Tx where txHash == ? limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL, which `==` never matches, so the method returns null.
    if (txHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txHash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "txHash");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
      final int _cursorIndexOfToAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "toAddress");
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
      final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
      final int _cursorIndexOfBlockIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "blockIndex");
      final int _cursorIndexOfNetworkFee = CursorUtil.getColumnIndexOrThrow(_cursor, "networkFee");
      final int _cursorIndexOfSystemFee = CursorUtil.getColumnIndexOrThrow(_cursor, "systemFee");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final NeoTxItem _result;
      // moveToFirst is false on an empty result, which leaves _result null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new NeoTxItem();
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        _result.setTxHash(_tmpTxHash);
        final ArrayList<String> _tmpFromAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFromAddress);
        }
        _tmpFromAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp);
        _result.setFromAddress(_tmpFromAddress);
        final ArrayList<String> _tmpToAddress;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfToAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfToAddress);
        }
        _tmpToAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp_1);
        _result.setToAddress(_tmpToAddress);
        final String _tmpContract;
        if (_cursor.isNull(_cursorIndexOfContract)) {
          _tmpContract = null;
        } else {
          _tmpContract = _cursor.getString(_cursorIndexOfContract);
        }
        _result.setContract(_tmpContract);
        final String _tmpTokenId;
        if (_cursor.isNull(_cursorIndexOfTokenId)) {
          _tmpTokenId = null;
        } else {
          _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        }
        _result.setTokenId(_tmpTokenId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _result.setSymbol(_tmpSymbol);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
        final String _tmpChain;
        if (_cursor.isNull(_cursorIndexOfChain)) {
          _tmpChain = null;
        } else {
          _tmpChain = _cursor.getString(_cursorIndexOfChain);
        }
        _result.setChain(_tmpChain);
        final long _tmpBlockTime;
        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
        _result.setBlockTime(_tmpBlockTime);
        final Long _tmpBlockIndex;
        if (_cursor.isNull(_cursorIndexOfBlockIndex)) {
          _tmpBlockIndex = null;
        } else {
          _tmpBlockIndex = _cursor.getLong(_cursorIndexOfBlockIndex);
        }
        _result.setBlockIndex(_tmpBlockIndex);
        final String _tmpNetworkFee;
        if (_cursor.isNull(_cursorIndexOfNetworkFee)) {
          _tmpNetworkFee = null;
        } else {
          _tmpNetworkFee = _cursor.getString(_cursorIndexOfNetworkFee);
        }
        _result.setNetworkFee(_tmpNetworkFee);
        final String _tmpSystemFee;
        if (_cursor.isNull(_cursorIndexOfSystemFee)) {
          _tmpSystemFee = null;
        } else {
          _tmpSystemFee = _cursor.getString(_cursorIndexOfSystemFee);
        }
        _result.setSystemFee(_tmpSystemFee);
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        }
        _result.set_id(_tmp_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<NeoTxItem> getByTxHashFlow(final String txHash) {
    final String _sql = "select * from Tx where txHash == ? limit 0,1";
    // Acquired and bound once, when the flow is built; looking up another hash needs a new flow
    // from a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txHash);
    }
    // The flow re-runs this Callable every time Room sees a write to `Tx`, and to no other
    // table. The same bound statement is reused on every run, so it cannot be released after one
    // query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Tx"}, new Callable<NeoTxItem>() {
      @Override
      public NeoTxItem call() throws Exception {
        // Each emission opens and closes its own cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved on every run of the Callable because each run has a new cursor.
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "txHash");
          final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
          final int _cursorIndexOfToAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "toAddress");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfBlockIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "blockIndex");
          final int _cursorIndexOfNetworkFee = CursorUtil.getColumnIndexOrThrow(_cursor, "networkFee");
          final int _cursorIndexOfSystemFee = CursorUtil.getColumnIndexOrThrow(_cursor, "systemFee");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final NeoTxItem _result;
          // Emits null while no row has this hash, and emits the row once a matching insert lands
          // in `Tx`.
          if(_cursor.moveToFirst()) {
            _result = new NeoTxItem();
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpTxHash;
            if (_cursor.isNull(_cursorIndexOfTxHash)) {
              _tmpTxHash = null;
            } else {
              _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
            }
            _result.setTxHash(_tmpTxHash);
            final ArrayList<String> _tmpFromAddress;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFromAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFromAddress);
            }
            _tmpFromAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp);
            _result.setFromAddress(_tmpFromAddress);
            final ArrayList<String> _tmpToAddress;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfToAddress)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfToAddress);
            }
            _tmpToAddress = NeoDataBaseConvert.INSTANCE.stringToList(_tmp_1);
            _result.setToAddress(_tmpToAddress);
            final String _tmpContract;
            if (_cursor.isNull(_cursorIndexOfContract)) {
              _tmpContract = null;
            } else {
              _tmpContract = _cursor.getString(_cursorIndexOfContract);
            }
            _result.setContract(_tmpContract);
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            _result.setTokenId(_tmpTokenId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            _result.setSymbol(_tmpSymbol);
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _result.setAmount(_tmpAmount);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            _result.setSize(_tmpSize);
            final String _tmpChain;
            if (_cursor.isNull(_cursorIndexOfChain)) {
              _tmpChain = null;
            } else {
              _tmpChain = _cursor.getString(_cursorIndexOfChain);
            }
            _result.setChain(_tmpChain);
            final long _tmpBlockTime;
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            _result.setBlockTime(_tmpBlockTime);
            final Long _tmpBlockIndex;
            if (_cursor.isNull(_cursorIndexOfBlockIndex)) {
              _tmpBlockIndex = null;
            } else {
              _tmpBlockIndex = _cursor.getLong(_cursorIndexOfBlockIndex);
            }
            _result.setBlockIndex(_tmpBlockIndex);
            final String _tmpNetworkFee;
            if (_cursor.isNull(_cursorIndexOfNetworkFee)) {
              _tmpNetworkFee = null;
            } else {
              _tmpNetworkFee = _cursor.getString(_cursorIndexOfNetworkFee);
            }
            _result.setNetworkFee(_tmpNetworkFee);
            final String _tmpSystemFee;
            if (_cursor.isNull(_cursorIndexOfSystemFee)) {
              _tmpSystemFee = null;
            } else {
              _tmpSystemFee = _cursor.getString(_cursorIndexOfSystemFee);
            }
            _result.setSystemFee(_tmpSystemFee);
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            }
            _result.set_id(_tmp_id);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next re-query.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when the garbage collector finalizes this
      // Callable, not when collection of the flow stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NeoTxItem> confirmNftTxConfirmTx(final String assetId) {
    // TokenId, Status and BlockTime resolve to tokenId, status and blockTime because SQLite
    // matches column names case-insensitively. contract uses plain `=` with no COLLATE NOCASE, so
    // it compares with the column's own collation, unlike the list queries.
    final String _sql = "SELECT * FROM Tx WHERE contract = ? AND TokenId IS NOT NULL AND Status = 0 ORDER BY BlockTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // assetId is bound to the contract column; a null value matches no row and gives an empty
    // list.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NeoTxItem> _result = new ArrayList<NeoTxItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row goes through the converter below, which looks up each column index again for
        // every row instead of once before the loop.
        _result.add(__entityCursorConverter_comMitetraAppDatabaseNeoTxItem(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills a NeoTxItem from the cursor's current row without moving the cursor. Text columns are
   * read with getString and no isNull branch; only the boxed Long fields get an explicit null
   * check.
   */
  private NeoTxItem __entityCursorConverter_comMitetraAppDatabaseNeoTxItem(final Cursor cursor) {
    final NeoTxItem _entity = new NeoTxItem();
    _entity.setStatus(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")));
    _entity.setTxHash(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "txHash")));
    _entity.setFromAddress(NeoDataBaseConvert.stringToList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "fromAddress"))));
    _entity.setToAddress(NeoDataBaseConvert.stringToList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "toAddress"))));
    _entity.setContract(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "contract")));
    _entity.setTokenId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tokenId")));
    _entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    _entity.setSymbol(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "symbol")));
    _entity.setAmount(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "amount")));
    _entity.setSize(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "size")));
    _entity.setChain(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "chain")));
    _entity.setBlockTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "blockTime")));
    final int _cursorIndexOfBlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blockIndex");
    // The ternary keeps a NULL blockIndex as null rather than reading a number from an empty cell.
    _entity.setBlockIndex(cursor.isNull(_cursorIndexOfBlockIndex) ? null : cursor.getLong(_cursorIndexOfBlockIndex));
    _entity.setNetworkFee(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "networkFee")));
    _entity.setSystemFee(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "systemFee")));
    final int _cursorIndexOfMaxId = CursorUtil.getColumnIndexOrThrow(cursor, "maxId");
    _entity.setMaxId(cursor.isNull(_cursorIndexOfMaxId) ? null : cursor.getLong(_cursorIndexOfMaxId));
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
    // _id gets the same null handling as blockIndex.
    _entity.set_id(cursor.isNull(_cursorIndexOf_id) ? null : cursor.getLong(_cursorIndexOf_id));
    return _entity;
  }

  @Override
  public void deleteByTxHashArray(final List<String> hashes) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the marker count follows the list size: three hashes
    // give `DELETE FROM Tx WHERE txHash IN (?,?,?)`.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM Tx WHERE txHash IN (");
    // A null list throws NullPointerException here, before any SQL is compiled or run.
    final int _inputSize = hashes.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // A fresh statement is compiled on each call instead of a shared one, since its text changes
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order from position 1, so marker n gets the nth hash; a null entry binds NULL,
    // which never matches under IN, so it deletes nothing.
    for (String _item : hashes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is done before the transaction opens; if the delete throws, the rollback leaves
    // every listed row in place.
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped; a hash listed twice still deletes its matching rows only
      // once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Room reads this list to learn which converter instances must be supplied to the database
   * builder; it is empty because NeoDataBaseConvert is called directly by this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
