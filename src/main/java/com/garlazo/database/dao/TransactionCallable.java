/*
 * Runs a bound Room query on the DAO's database and builds a TransactionEntity from the first
 * result row, or returns null for an empty result. The DAO and query arrive through the
 * constructor. call() resolves 21 column indexes by name, maps one row and closes the cursor in a
 * finally block. The query is released only in finalize(), so call() can be repeated while this
 * object is reachable.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

import java.util.concurrent.Callable;

/**
 * Holds only the DAO and query references, so each call() opens and closes its own cursor.
 */
class TransactionCallable implements Callable<TransactionEntity> {
    /**
     * Only its database field is used, as the database the query is run against.
     */
    public final TransactionDao_Impl dao;
    /**
     * Its arguments must be bound before call() runs, because this class only executes it.
     */
    public final RoomSQLiteQuery statement;

    public TransactionCallable(TransactionDao_Impl transactionDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = transactionDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns null on an empty result. A missing column throws before any row is read, with the
     * cursor still closed by finally.
     */
    @Override
    public final TransactionEntity call() {
        // Declared before the query so it remains null unless a row is actually mapped.
        TransactionEntity transactionEntity = null;
        // false tells DBUtil not to copy the cursor, so the live cursor is read and must be closed
        // below.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // All indexes are resolved before moveToFirst, so column order in the SELECT does not
            // matter. A query lacking any of these 21 named columns fails with an
            // IllegalArgumentException, even when it returns no rows.
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            int attachmentsUploadPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments_upload_pending");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int smsStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sms_status");
            int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
            int isOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_offline");
            int paymentDisbursableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_disbursable_id");
            int transactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_id");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            // Only the first row is mapped, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                transactionEntity = new TransactionEntity();
                // Every column is checked with isNull, so SQL NULL becomes Java null. For example,
                // an amount of 99.0 becomes Double 99.0, while a NULL amount stays null rather
                // than 0.0.
                transactionEntity.amount = cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex));
                transactionEntity.attachments = cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex);
                transactionEntity.attachmentsUploadPending = cursor.isNull(attachmentsUploadPendingIndex) ? null : Integer.valueOf(cursor.getInt(attachmentsUploadPendingIndex));
                transactionEntity.bookId = cursor.isNull(bookIdIndex) ? null : cursor.getString(bookIdIndex);
                transactionEntity.customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                transactionEntity.date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                transactionEntity.deleted = cursor.isNull(deletedIndex) ? null : Integer.valueOf(cursor.getInt(deletedIndex));
                transactionEntity.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                transactionEntity.smsStatus = cursor.isNull(smsStatusIndex) ? null : Integer.valueOf(cursor.getInt(smsStatusIndex));
                // The text value, or null for a NULL column, goes to parseEntityType, which
                // decides the resulting type and how unknown text is handled.
                transactionEntity.transactionType = TransactionEntityTypeConverter.parseEntityType(cursor.isNull(transactionTypeIndex) ? null : cursor.getString(transactionTypeIndex));
                transactionEntity.isOffline = cursor.isNull(isOfflineIndex) ? null : Integer.valueOf(cursor.getInt(isOfflineIndex));
                transactionEntity.paymentDisbursableId = cursor.isNull(paymentDisbursableIdIndex) ? null : cursor.getString(paymentDisbursableIdIndex);
                transactionEntity.transactionId = cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex);
                // created_at, server_seq and updated_at are read as long and boxed, so values
                // beyond the int range, such as 4000000000, are kept intact.
                transactionEntity.createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                transactionEntity.createdByDevice = cursor.isNull(createdByDeviceIndex) ? null : cursor.getString(createdByDeviceIndex);
                transactionEntity.createdByUser = cursor.isNull(createdByUserIndex) ? null : cursor.getString(createdByUserIndex);
                transactionEntity.dirty = cursor.isNull(dirtyIndex) ? null : Integer.valueOf(cursor.getInt(dirtyIndex));
                transactionEntity.serverSeq = cursor.isNull(serverSeqIndex) ? null : Long.valueOf(cursor.getLong(serverSeqIndex));
                transactionEntity.updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                transactionEntity.updatedByDevice = cursor.isNull(updatedByDeviceIndex) ? null : cursor.getString(updatedByDeviceIndex);
                transactionEntity.updatedByUser = cursor.isNull(updatedByUserIndex) ? null : cursor.getString(updatedByUserIndex);
            }
            // finally still runs after this return and closes the cursor, and the entity already
            // holds every value read.
            return transactionEntity;
        } finally {
            cursor.close();
        }
    }

    /**
     * Releasing the query on garbage collection, instead of at the end of call(), keeps it usable
     * for any number of calls until then.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.statement.release();
    }
}
