/*
 * Stores and reads cash transaction rows in the cash_transactions table through a Room database,
 * with every call exposed as a Kotlin suspend function via CoroutinesRoom.execute. Writes go
 * through one shared insertion adapter that maps each entity field to a fixed column position and
 * replaces any conflicting row. The save methods run inside an explicit database transaction, so a
 * failure rolls back the whole call. The two reads (a category total and a single-row lookup) each
 * bind one argument to a pooled query, run it on Room's query executor with a cancellation signal,
 * and always close the cursor and release the query afterwards.
 */
package com.garlazo.bulk.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements UserTransactionsDao with hand-written binding and cursor mapping, so the column lists
 * below must stay in step with the CashTransactionEntity fields and the table schema.
 */
@SuppressWarnings("unchecked")
public final class UserTransactionsDao_Impl implements UserTransactionsDao {
  /**
   * Database shared by every method here; all statements, transactions and cursors are opened
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both saveCashTransaction overloads, so both write
   * rows in exactly the same shape.
   */
  private final EntityInsertionAdapter<CashTransactionEntity> __insertionAdapterOfCashTransactionEntity;

  public UserTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashTransactionEntity = new EntityInsertionAdapter<CashTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // The 30 column names and the 30 placeholders line up one to one with the indices used in
        // bind below; adding, removing or reordering a column means changing both places. OR
        // REPLACE means a row that clashes on a unique or primary key is deleted and the new one
        // inserted instead of raising an error.
        return "INSERT OR REPLACE INTO `cash_transactions` (`amount`,`buying_price`,`attachments`,`attachments_upload_pending`,`book_id`,`cash_category_id`,`date`,`deleted`,`is_offline`,`description`,`transaction_type`,`order_id`,`cash_transaction_id`,`customer_transaction_id`,`customer_id`,`customer_name`,`mobile_number`,`status`,`custom_amount`,`payment_method`,`brick_institution_id`,`restore_transaction_items`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 1-based placeholders in the order the INSERT lists its columns. Each boxed field
      // that is null is written as SQL NULL rather than being unboxed, which would throw a
      // NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement statement, CashTransactionEntity value) {
        if (value.amount == null) {
          statement.bindNull(1);
        } else {
          statement.bindDouble(1, value.amount);
        }
        if (value.buyingPrice == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, value.buyingPrice);
        }
        if (value.attachments == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.attachments);
        }
        if (value.attachmentsUploadPending == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.attachmentsUploadPending);
        }
        if (value.bookId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.bookId);
        }
        if (value.cashCategoryId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.cashCategoryId);
        }
        if (value.date == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.date);
        }
        if (value.deleted == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.deleted);
        }
        if (value.isOffline == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.isOffline);
        }
        if (value.description == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.description);
        }
        // The transaction type is stored as the text returned by TransactionEntityTypeConverter;
        // if that text is null, column 11 is stored as NULL.
        final String _tmp = TransactionEntityTypeConverter.entityTypeToName(value.transactionType);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        if (value.orderId == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.orderId);
        }
        if (value.cashTransactionId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.cashTransactionId);
        }
        if (value.customerTransactionId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.customerTransactionId);
        }
        if (value.customerId == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.customerId);
        }
        if (value.customerName == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.customerName);
        }
        if (value.customerPhoneNumber == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.customerPhoneNumber);
        }
        // Status is bound with no null check, so it always needs a value here; the read path also
        // reads it without an isNull test.
        statement.bindLong(18, value.status);
        if (value.customAmount == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, value.customAmount);
        }
        if (value.paymentMethod == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.paymentMethod);
        }
        // Like status, these two values are bound directly with no null branch, and
        // getCashTransaction reads them back the same way.
        statement.bindLong(21, value.brickInstitutionId);
        statement.bindLong(22, value.restoreTransactionItems);
        if (value.createdAt == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.createdAt);
        }
        if (value.createdByDevice == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.createdByDevice);
        }
        if (value.createdByUser == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.createdByUser);
        }
        if (value.dirty == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, value.dirty);
        }
        if (value.serverSeq == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, value.serverSeq);
        }
        if (value.updatedAt == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, value.updatedAt);
        }
        if (value.updatedByDevice == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.updatedByDevice);
        }
        if (value.updatedByUser == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.updatedByUser);
        }
      }
    };
  }

  /**
   * Inserts one entity and returns the row id from insertAndReturnId. The returned Object follows
   * the Kotlin suspend convention: the result is delivered through the continuation. The true
   * argument tells Room the block runs inside a transaction.
   */
  @Override
  public Object saveCashTransaction(final CashTransactionEntity cashTransactionEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Order matters: if insertAndReturnId throws, setTransactionSuccessful is skipped and
        // endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCashTransactionEntity.insertAndReturnId(cashTransactionEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts every entity in the list within one transaction and returns the ids from
   * insertAndReturnIdsList. If any single insert throws, none of the rows from this call are kept.
   */
  @Override
  public Object saveCashTransaction(final List<? extends CashTransactionEntity> cashTransactionEntity,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Same begin, mark-successful, end pattern as the single-entity overload, so the batch
        // commits only when the whole list has been inserted.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCashTransactionEntity.insertAndReturnIdsList(cashTransactionEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object calculateTotalAmountForCategory(final String cashCategoryId,
      final Continuation<? super Double> continuation) {
    // Adds up amount over the category's rows where deleted is exactly 0; rows with a NULL deleted
    // flag do not match. SUM skips NULL amounts and yields NULL when no row matches, which
    // COALESCE turns into 0. For example, amounts 10.25 and -3.1 give ROUND(7.15, 2) = 7.15.
    final String _sql = "SELECT COALESCE(ROUND(SUM(amount), 2),0) FROM cash_transactions WHERE cash_category_id=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; cash_category_id=NULL is never true in SQL, so no row matches and
    // the total comes back as 0.
    if (cashCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashCategoryId);
    }
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means this read is not wrapped in a transaction, unlike the save methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Double _result;
          // An aggregate query without GROUP BY returns one row, so the else branch only guards
          // against an empty cursor. Either way the caller receives a number, never null.
          if(_cursor.moveToFirst()) {
            final double _tmp;
            _tmp = _cursor.getDouble(0);
            _result = _tmp;
          } else {
            _result = 0.0;
          }
          return _result;
        } finally {
          // The query was acquired from Room's shared pool outside the callable, so it must be
          // released here on every path, including exceptions. It must not be used again after
          // release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCashTransaction(final String cashTransactionId,
      final Continuation<? super CashTransactionEntity> continuation) {
    // Matches rows by cash_transaction_id. If more than one row matched, only the first one the
    // cursor returns would be mapped below.
    final String _sql = "SELECT * FROM cash_transactions WHERE cash_transaction_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing a null id binds NULL, which never equals any value in SQL, so the lookup finds no
    // row and the result is null.
    if (cashTransactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashTransactionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CashTransactionEntity>() {
      @Override
      public CashTransactionEntity call() throws Exception {
        // The false argument asks DBUtil.query not to copy the cursor into memory first, so the
        // cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each column index is looked up once by name before the row is read.
          // getColumnIndexOrThrow throws if the table lacks a column, so a schema that has drifted
          // fails loudly here instead of mapping the wrong data.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
          final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          // The customerPhoneNumber field is read from the mobile_number column, the same column
          // the insert binds at position 17.
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
          final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final CashTransactionEntity _result;
          // Maps only the first row; when the cursor is empty the method yields null instead of an
          // entity.
          if(_cursor.moveToFirst()) {
            _result = new CashTransactionEntity();
            // Every nullable column is tested with isNull first, because getDouble, getInt and
            // getLong return primitives and cannot express NULL; this keeps a missing value as
            // null in the boxed entity field.
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _result.amount = null;
            } else {
              _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
              _result.buyingPrice = null;
            } else {
              _result.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
            }
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _result.attachments = null;
            } else {
              _result.attachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
              _result.attachmentsUploadPending = null;
            } else {
              _result.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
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
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.date = null;
            } else {
              _result.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _result.deleted = null;
            } else {
              _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _result.isOffline = null;
            } else {
              _result.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.description = null;
            } else {
              _result.description = _cursor.getString(_cursorIndexOfDescription);
            }
            // The type column is read as text, possibly null, and then handed to parseEntityType,
            // the counterpart of the entityTypeToName call used when writing.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _result.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _result.orderId = null;
            } else {
              _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
              _result.cashTransactionId = null;
            } else {
              _result.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
              _result.customerTransactionId = null;
            } else {
              _result.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.customerId = null;
            } else {
              _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _result.customerName = null;
            } else {
              _result.customerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _result.customerPhoneNumber = null;
            } else {
              _result.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            // Status is read without an isNull test, matching the unconditional bindLong on the
            // write side.
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
              _result.customAmount = null;
            } else {
              _result.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _result.paymentMethod = null;
            } else {
              _result.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            // These two columns are also read straight into primitive fields, so a NULL stored in
            // them cannot be told apart from whatever getInt returns for it.
            _result.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
            _result.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              // Timestamps and serverSeq are read with getLong, so they keep the full 64-bit value
              // written by bindLong.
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
            // No matching row leaves the result null, which the suspend caller receives as a null
            // CashTransactionEntity.
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup as calculateTotalAmountForCategory: close the cursor, then return the
          // pooled query, whether the mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports no converter classes for this DAO. TransactionEntityTypeConverter is only called
   * through static methods, so no converter instance is ever requested.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
