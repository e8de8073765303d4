/*
 * Executes a prepared Room query through the DAO's database and maps the first returned row into a
 * CashTransactionEntity, returning null when nothing matches. The constructor receives the DAO and
 * the bound query. call() opens a cursor, looks up each needed column by name, fills the entity
 * from at most one row and closes the cursor in a finally block. The query object is not released
 * by call(), only by finalize(), so the same instance can be executed repeatedly until it is
 * collected.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

import java.util.concurrent.Callable;

/**
 * Carries no state beyond the two references, so each call() works with its own freshly opened
 * cursor.
 */
class CashTransactionCallable2 implements Callable<CashTransactionEntity> {
    /**
     * Only the database field of the DAO is read, as the connection the query runs on.
     */
    public final TransactionDao_Impl dao;
    /**
     * Must already hold its arguments when call() runs, since nothing here binds parameters.
     */
    public final RoomSQLiteQuery statement;

    public CashTransactionCallable2(TransactionDao_Impl transactionDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = transactionDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns one entity or null. An exception from a missing column propagates to the caller only
     * after the cursor has been closed.
     */
    @Override
    public final CashTransactionEntity call() {
        // The false flag means DBUtil does not copy the cursor, so rows come from the live cursor,
        // which the finally block must close.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Indexes for all 30 columns are looked up before moving to any row. If the query does
            // not select one of these names, getColumnIndexOrThrow throws an
            // IllegalArgumentException here, even for an empty result.
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int buyingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
            int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            int attachmentsUploadPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments_upload_pending");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int cashCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_category_id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int isOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_offline");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
            int cashTransactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_transaction_id");
            int customerTransactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_transaction_id");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
            int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
            int mobileNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_number");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int customAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_amount");
            int paymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_method");
            int brickInstitutionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brick_institution_id");
            int restoreTransactionItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restore_transaction_items");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            // Null is the result for an empty query, rather than a blank entity.
            CashTransactionEntity cashTransactionEntity = null;
            // moveToFirst returns false on an empty cursor. When several rows come back, only the
            // first in SQL order is used.
            if (cursor.moveToFirst()) {
                cashTransactionEntity = new CashTransactionEntity();
                // An isNull check maps SQL NULL to Java null for each boxed field. For example, a
                // buying_price of 80.5 becomes Double 80.5, while NULL leaves buyingPrice null
                // instead of 0.0.
                cashTransactionEntity.amount = cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex));
                cashTransactionEntity.buyingPrice = cursor.isNull(buyingPriceIndex) ? null : Double.valueOf(cursor.getDouble(buyingPriceIndex));
                cashTransactionEntity.attachments = cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex);
                cashTransactionEntity.attachmentsUploadPending = cursor.isNull(attachmentsUploadPendingIndex) ? null : Integer.valueOf(cursor.getInt(attachmentsUploadPendingIndex));
                cashTransactionEntity.bookId = cursor.isNull(bookIdIndex) ? null : cursor.getString(bookIdIndex);
                cashTransactionEntity.cashCategoryId = cursor.isNull(cashCategoryIdIndex) ? null : cursor.getString(cashCategoryIdIndex);
                cashTransactionEntity.date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                cashTransactionEntity.deleted = cursor.isNull(deletedIndex) ? null : Integer.valueOf(cursor.getInt(deletedIndex));
                cashTransactionEntity.isOffline = cursor.isNull(isOfflineIndex) ? null : Integer.valueOf(cursor.getInt(isOfflineIndex));
                cashTransactionEntity.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                // parseEntityType receives either the column text or null. How it treats null or
                // unrecognised text is decided by the converter, not here.
                cashTransactionEntity.transactionType = TransactionEntityTypeConverter.parseEntityType(cursor.isNull(transactionTypeIndex) ? null : cursor.getString(transactionTypeIndex));
                cashTransactionEntity.orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                cashTransactionEntity.cashTransactionId = cursor.isNull(cashTransactionIdIndex) ? null : cursor.getString(cashTransactionIdIndex);
                cashTransactionEntity.customerTransactionId = cursor.isNull(customerTransactionIdIndex) ? null : cursor.getString(customerTransactionIdIndex);
                cashTransactionEntity.customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                cashTransactionEntity.customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
                // Reads the mobile_number column into customerPhoneNumber. Because the names
                // differ, both must be kept in step when either changes.
                cashTransactionEntity.customerPhoneNumber = cursor.isNull(mobileNumberIndex) ? null : cursor.getString(mobileNumberIndex);
                // status has no isNull check, so a NULL in this column is not kept as a Java null.
                // brick_institution_id and restore_transaction_items a few lines below are read
                // the same way.
                cashTransactionEntity.status = cursor.getInt(statusIndex);
                cashTransactionEntity.customAmount = cursor.isNull(customAmountIndex) ? null : Double.valueOf(cursor.getDouble(customAmountIndex));
                cashTransactionEntity.paymentMethod = cursor.isNull(paymentMethodIndex) ? null : cursor.getString(paymentMethodIndex);
                cashTransactionEntity.brickInstitutionId = cursor.getInt(brickInstitutionIdIndex);
                cashTransactionEntity.restoreTransactionItems = cursor.getInt(restoreTransactionItemsIndex);
                // Timestamps and server_seq use getLong, so values above the int range, such as
                // 3000000000, survive unchanged in the boxed Long.
                cashTransactionEntity.createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                cashTransactionEntity.createdByDevice = cursor.isNull(createdByDeviceIndex) ? null : cursor.getString(createdByDeviceIndex);
                cashTransactionEntity.createdByUser = cursor.isNull(createdByUserIndex) ? null : cursor.getString(createdByUserIndex);
                cashTransactionEntity.dirty = cursor.isNull(dirtyIndex) ? null : Integer.valueOf(cursor.getInt(dirtyIndex));
                cashTransactionEntity.serverSeq = cursor.isNull(serverSeqIndex) ? null : Long.valueOf(cursor.getLong(serverSeqIndex));
                cashTransactionEntity.updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                cashTransactionEntity.updatedByDevice = cursor.isNull(updatedByDeviceIndex) ? null : cursor.getString(updatedByDeviceIndex);
                cashTransactionEntity.updatedByUser = cursor.isNull(updatedByUserIndex) ? null : cursor.getString(updatedByUserIndex);
            }
            // The finally block still runs after this return, closing the cursor once all values
            // have been read into the entity.
            return cashTransactionEntity;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query goes back to Room only when this callable is garbage collected, so it stays valid
     * for every call() made until then.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.statement.release();
    }
}
