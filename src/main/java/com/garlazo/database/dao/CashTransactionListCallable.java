/*
 * Executes a prepared Room query against the database held by a TransactionDao_Impl and turns each
 * result row into a CashTransactionEntity, returning them as a list in cursor order. The
 * constructor only stores the DAO and the query. Each call to call() re-executes the same
 * statement and builds a fresh list. Column positions are looked up by name once per call, then
 * each row is copied field by field, with nullable columns checked first so SQL NULL stays null in
 * the boxed fields. The cursor is closed in a finally block on every exit, and the query is
 * released only when this object is finalized.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the statement and reads every row into a {@link CashTransactionEntity}.
 */
class CashTransactionListCallable implements Callable<List<CashTransactionEntity>> {
    /**
     * Supplies the database handle: call() reads its __db field directly, and nothing else on the
     * DAO is used.
     */
    public final TransactionDao_Impl transactionDao;
    /**
     * Query executed by every call(); it lives as long as this callable and is released only in
     * finalize(), so it can be run more than once.
     */
    public final RoomSQLiteQuery statement;

    /**
     * After construction the query belongs to this callable, whose finalize() releases it.
     */
    public CashTransactionListCallable(TransactionDao_Impl transactionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.transactionDao = transactionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<CashTransactionEntity> call() {
        // Passing false tells Room not to copy the cursor first, so rows are read straight from
        // the database cursor; the query runs here on each call, not in the constructor.
        Cursor _cursor = DBUtil.query(this.transactionDao.__db, this.statement, false);
        try {
            // Every index is resolved before the first row is read, so a result lacking any of
            // these columns throws IllegalArgumentException up front and no partial list is built;
            // the finally block still closes the cursor.
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
            int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
            int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
            int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
            int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            // The mobile_number column feeds the customerPhoneNumber field, so the query's select
            // list must use the column name, not the field name.
            int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
            int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
            int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
            int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            // Presizing with getCount() avoids regrowth in the loop; with zero rows the loop body
            // never runs and an empty list, not null, is returned.
            List<CashTransactionEntity> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so each pass of moveToNext() handles exactly
            // one row, in the order the query returns them.
            while (_cursor.moveToNext()) {
                CashTransactionEntity _item = new CashTransactionEntity();
                // On an SQLite cursor getDouble and getInt give 0 for NULL, so isNull is checked
                // first to keep a missing amount as null rather than 0.0; every boxed field below
                // follows the same pattern.
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _item.amount = null;
                } else {
                    _item.amount = Double.valueOf(_cursor.getDouble(_cursorIndexOfAmount));
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _item.buyingPrice = null;
                } else {
                    _item.buyingPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfBuyingPrice));
                }
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                    _item.attachments = null;
                } else {
                    _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
                }
                if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
                    _item.attachmentsUploadPending = null;
                } else {
                    _item.attachmentsUploadPending = Integer.valueOf(_cursor.getInt(_cursorIndexOfAttachmentsUploadPending));
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _item.bookId = null;
                } else {
                    _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
                    _item.cashCategoryId = null;
                } else {
                    _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
                }
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _item.date = null;
                } else {
                    _item.date = _cursor.getString(_cursorIndexOfDate);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _item.deleted = null;
                } else {
                    _item.deleted = Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleted));
                }
                if (_cursor.isNull(_cursorIndexOfIsOffline)) {
                    _item.isOffline = null;
                } else {
                    _item.isOffline = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsOffline));
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item.description = null;
                } else {
                    _item.description = _cursor.getString(_cursorIndexOfDescription);
                }
                // The raw text, or null when the column is NULL, goes to
                // TransactionEntityTypeConverter.parseEntityType, which decides the
                // transactionType value; it is the only column in this loop read through a
                // converter.
                _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType));
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _item.orderId = null;
                } else {
                    _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
                    _item.cashTransactionId = null;
                } else {
                    _item.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
                    _item.customerTransactionId = null;
                } else {
                    _item.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _item.customerId = null;
                } else {
                    _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                    _item.customerName = null;
                } else {
                    _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
                    _item.customerPhoneNumber = null;
                } else {
                    _item.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
                }
                // status has no isNull check, so a NULL status arrives as whatever getInt returns
                // for NULL (0 on SQLite) rather than null.
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
                    _item.customAmount = null;
                } else {
                    _item.customAmount = Double.valueOf(_cursor.getDouble(_cursorIndexOfCustomAmount));
                }
                if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                    _item.paymentMethod = null;
                } else {
                    _item.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
                }
                // brickInstitutionId and restoreTransactionItems are likewise read unguarded into
                // int fields; for example, a NULL brick_institution_id becomes 0.
                _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
                _item.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    // Timestamps are read as 64-bit longs; getInt would cut off any value above
                    // 2147483647.
                    _item.createdAt = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _item.createdByDevice = null;
                } else {
                    _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _item.createdByUser = null;
                } else {
                    _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _item.dirty = null;
                } else {
                    _item.dirty = Integer.valueOf(_cursor.getInt(_cursorIndexOfDirty));
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _item.serverSeq = null;
                } else {
                    // serverSeq is a nullable Long, so a row with no server sequence keeps null
                    // instead of 0.
                    _item.serverSeq = Long.valueOf(_cursor.getLong(_cursorIndexOfServerSeq));
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _item.updatedByDevice = null;
                } else {
                    _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _item.updatedByUser = null;
                } else {
                    _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                // Each entity is fully populated before it is added, so the list never holds a
                // half-filled item.
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor is closed after the
            // list is complete; the entities hold values copied out of the cursor and do not need
            // it to stay open.
            return _result;
        } finally {
            // Runs on normal return and on any exception from column lookup or row reading, so
            // each call leaves no open cursor behind.
            _cursor.close();
        }
    }

    /**
     * Release happens only when the garbage collector finalizes this object, not at the end of
     * call(); that is what lets call() run the same query repeatedly, and the timing of release is
     * up to the JVM.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
