/*
 * Executes a prepared Room query against a TransactionDao_Impl's database and converts each row
 * into a TransactionEntity, returning them in cursor order. The constructor only stores the DAO
 * and the query; each call() reruns the query, resolves 21 column indices by name, then copies
 * each row into a new entity. All columns except transaction_type are read behind an isNull check
 * into boxed fields, so SQL NULL becomes null, while transaction_type is parsed by
 * TransactionEntityTypeConverter. The cursor is closed in finally on every call, and the query is
 * released only when the callable is finalized.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the statement and reads every row into a {@link TransactionEntity}.
 */
class TransactionEntityListCallable implements Callable<List<TransactionEntity>> {
    /**
     * The DAO is used only for its __db field, the database that call() queries.
     */
    public final TransactionDao_Impl transactionDao;
    /**
     * Kept for the callable's whole life so call() can execute it repeatedly; released in
     * finalize().
     */
    public final RoomSQLiteQuery statement;

    /**
     * Records both references and does no database work.
     */
    public TransactionEntityListCallable(TransactionDao_Impl transactionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.transactionDao = transactionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<TransactionEntity> call() {
        // Each call executes the query anew; false means Room returns the database cursor without
        // copying it.
        Cursor _cursor = DBUtil.query(this.transactionDao.__db, this.statement, false);
        try {
            // Indices are resolved once before the row loop; a missing column throws
            // IllegalArgumentException before any entity is built, and the finally block still
            // closes the cursor.
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
            int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            // sms_status, payment_disbursable_id and transaction_id are read into fields that the
            // cash transaction mapping does not have.
            int _cursorIndexOfSmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_status");
            int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
            int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            int _cursorIndexOfPaymentDisbursableId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_disbursable_id");
            int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            // Presized from getCount(); zero rows give an empty list, not null.
            List<TransactionEntity> _result = new ArrayList<>(_cursor.getCount());
            // One row per iteration, in the order the query produced them.
            while (_cursor.moveToNext()) {
                TransactionEntity _item = new TransactionEntity();
                // Checking isNull first keeps NULL as null; on an SQLite cursor getDouble alone
                // would turn it into 0.0. Every field in this loop uses this guard except
                // transactionType.
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _item.amount = null;
                } else {
                    _item.amount = Double.valueOf(_cursor.getDouble(_cursorIndexOfAmount));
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
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _item.customerId = null;
                } else {
                    _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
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
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item.description = null;
                } else {
                    _item.description = _cursor.getString(_cursorIndexOfDescription);
                }
                if (_cursor.isNull(_cursorIndexOfSmsStatus)) {
                    _item.smsStatus = null;
                } else {
                    // smsStatus is boxed, so a stored 0 gives 0 and a NULL gives null.
                    _item.smsStatus = Integer.valueOf(_cursor.getInt(_cursorIndexOfSmsStatus));
                }
                // A NULL transaction_type is passed to
                // TransactionEntityTypeConverter.parseEntityType as null, and its return value is
                // stored unchanged.
                _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType));
                if (_cursor.isNull(_cursorIndexOfIsOffline)) {
                    _item.isOffline = null;
                } else {
                    _item.isOffline = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsOffline));
                }
                if (_cursor.isNull(_cursorIndexOfPaymentDisbursableId)) {
                    _item.paymentDisbursableId = null;
                } else {
                    _item.paymentDisbursableId = _cursor.getString(_cursorIndexOfPaymentDisbursableId);
                }
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _item.transactionId = null;
                } else {
                    _item.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    // Timestamps and serverSeq go through getLong, keeping values above 2147483647
                    // exact.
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
                // Each entity is complete before it joins the list.
                _result.add(_item);
            }
            // The finally block still runs after this return, closing the cursor once the list has
            // been built from copied values.
            return _result;
        } finally {
            // Closes the cursor on success and on any exception thrown during lookup or mapping.
            _cursor.close();
        }
    }

    /**
     * Release happens at garbage collection rather than after call(), so the same query object
     * stays valid for every call() made before then.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
