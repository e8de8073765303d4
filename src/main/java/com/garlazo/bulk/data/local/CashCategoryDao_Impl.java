/*
 * Reads and writes rows of the cash_category table for CashCategoryEntity through Room. The
 * constructor builds two reusable statements against the same database: an insert adapter that
 * binds all 18 columns in a fixed order, and an update that sets a row's balance. saveCategory and
 * getCashCategoryById run as suspend calls through CoroutinesRoom and finish through the
 * Continuation. refreshCategoryBalance blocks the calling thread. Each write runs in its own
 * transaction, so a thrown exception leaves nothing committed.
 */
package com.garlazo.bulk.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.CashCategoryEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashCategoryDao_Impl implements CashCategoryDao {
  private final RoomDatabase __db;

  // The compiled INSERT is reused for every save, and the bind indexes in bind() must stay in step
  // with the column list in createQuery.
  private final EntityInsertionAdapter<CashCategoryEntity> __insertionAdapterOfCashCategoryEntity;

  // acquire() hands out a compiled UPDATE that is reused across calls, and each acquire must be
  // paired with release().
  private final SharedSQLiteStatement __preparedStmtOfRefreshCategoryBalance;

  public CashCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashCategoryEntity = new EntityInsertionAdapter<CashCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate key stops this statement and
        // throws an SQLite constraint exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `cash_category` (`balance`,`book_id`,`cash_category_id`,`deleted`,`due_date`,`type`,`language`,`last_modified_at`,`name`,`frequency`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashCategoryEntity value) {
        // Each boxed field is bound as SQL NULL when it is null and otherwise by its own type, at
        // the placeholder matching its column above; for example bookId goes to placeholder 2,
        // which is book_id.
        if (value.balance == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.balance);
        }
        if (value.bookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bookId);
        }
        if (value.cashCategoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cashCategoryId);
        }
        if (value.deleted == null) {
          stmt.bindNull(4);
        } else {
          // deleted, type, language, frequency and dirty are bound with bindLong here, and the
          // read path turns them back into ints with getInt.
          stmt.bindLong(4, value.deleted);
        }
        if (value.dueDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dueDate);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.type);
        }
        if (value.language == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.language);
        }
        if (value.lastModifiedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.lastModifiedAt);
        }
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.frequency == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.frequency);
        }
        if (value.createdAt == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.createdAt);
        }
        if (value.createdByDevice == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.createdByDevice);
        }
        if (value.createdByUser == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.createdByUser);
        }
        if (value.dirty == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.dirty);
        }
        if (value.serverSeq == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.serverSeq);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.updatedAt);
        }
        if (value.updatedByDevice == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.updatedByDevice);
        }
        if (value.updatedByUser == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.updatedByUser);
        }
      }
    };
    this.__preparedStmtOfRefreshCategoryBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Alongside the new balance, deleted is set to 0, so a matched row ends with deleted=0
        // whatever it held before.
        final String _query = "UPDATE cash_category SET deleted=0, balance=? WHERE cash_category_id=?";
        return _query;
      }
    };
  }

  // Binds the balance to the first placeholder and the id to the second, then runs the UPDATE in a
  // transaction and returns how many rows changed. A null id binds NULL, and `cash_category_id =
  // NULL` never matches in SQL, so the result is then 0, as it is for an unknown id.
  @Override
  public int refreshCategoryBalance(final String cashCategoryId, final double balance) {
    // Throws if it is called from inside a suspending Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRefreshCategoryBalance.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, balance);
    _argIndex = 2;
    if (cashCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashCategoryId);
    }
    // endTransaction in the finally block commits only when setTransactionSuccessful was reached;
    // if executeUpdateDelete throws, the update is rolled back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs after the transaction ends, even on failure, so later calls can reuse the
      // same compiled statement.
      __preparedStmtOfRefreshCategoryBalance.release(_stmt);
    }
  }

  // Inserts the entity inside a transaction on Room's coroutine path (true marks it as a
  // transaction) and completes with the new row id. Following the Kotlin suspend convention, the
  // returned Object is either that Long or the suspended marker.
  @Override
  public Object saveCategory(final CashCategoryEntity cashCategoryEntity,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite rowid of the inserted row. On a conflict it
          // throws, the transaction is not marked successful, and the caller's coroutine gets the
          // exception.
          final long _result = __insertionAdapterOfCashCategoryEntity.insertAndReturnId(cashCategoryEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one row by id and completes with the mapped entity, or with null when no row matches.
  // A null id binds NULL and so never matches.
  @Override
  public Object getCashCategoryById(final String cashCategoryId,
      Continuation<? super CashCategoryEntity> $completion) {
    final String _sql = "SELECT * FROM cash_category WHERE cash_category_id=?";
    // The query object comes from Room's pool, sized for one argument, and is returned to it in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cashCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashCategoryId);
    }
    // The signal goes to CoroutinesRoom.execute together with the read, which runs as a
    // non-transactional call (false).
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CashCategoryEntity>() {
      @Override
      public CashCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails here
          // instead of producing a half-filled entity.
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final CashCategoryEntity _result;
          // Only the first row is mapped; any further rows with the same id are ignored, and an
          // empty result gives null.
          if (_cursor.moveToFirst()) {
            _result = new CashCategoryEntity();
            // Each column is tested with isNull first because the primitive getters cannot
            // represent NULL, and this keeps NULL as a null field instead of a 0.
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _result.balance = null;
            } else {
              _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _result.bookId = null;
            } else {
              _result.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
              _result.cashCategoryId = null;
            } else {
              _result.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _result.deleted = null;
            } else {
              _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _result.dueDate = null;
            } else {
              _result.dueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.language = null;
            } else {
              _result.language = _cursor.getInt(_cursorIndexOfLanguage);
            }
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _result.lastModifiedAt = null;
            } else {
              _result.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _result.frequency = null;
            } else {
              _result.frequency = _cursor.getInt(_cursorIndexOfFrequency);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _result.dirty = null;
            } else {
              _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _result.serverSeq = null;
            } else {
              _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping throws, so neither leaks
          // on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
