/*
 * Runs a prepared Room query on the DAO's database and returns the first row as a CustomerEntity,
 * or null when the query matches nothing. Only the first row is read; any later rows are ignored.
 * The column lookup and the field-by-field copy match the list-returning callables, and NULL
 * columns stay null in the boxed fields. The cursor is closed in a finally block on every run, and
 * the query stays alive for repeated calls until finalize() releases it.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CustomerEntity;

import java.util.concurrent.Callable;

class CustomerDao_Impl$21 implements Callable<CustomerEntity> {
    /**
     * call() uses only the DAO's __db database through this reference and leaves the DAO
     * unchanged.
     */
    public final CustomerDao_Impl dao;
    /**
     * The bound query this callable reuses; each call() opens a fresh cursor from it.
     */
    public final RoomSQLiteQuery query;

    public CustomerDao_Impl$21(CustomerDao_Impl customerDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = customerDao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Calls release on the query when this object is collected, not at the end of call(), so the same
     * query stays usable if call() runs more than once.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final CustomerEntity call() {
        // A new cursor is opened for each call, so every run reflects the current table contents.
        // Passing false skips copying the cursor into memory.
        Cursor query = DBUtil.query(this.dao.__db, this.query, false);
        // Wrapping everything after the open in try makes sure the cursor is closed even when a
        // lookup or read throws.
        try {
            // Each column name is passed to getColumnIndexOrThrow once before the row is read. The SELECT can list
            // columns in any order.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "alt_customer_id");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "balance");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "book_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "country_code");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "customer_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "due_date");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "enable_sms_alerts");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "enable_txn_detail_sharing");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "image_upload_pending");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "language");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "last_modified_at");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "created_by_device");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "created_by_user");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "dirty");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "server_seq");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "updated_by_device");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "updated_by_user");
            // Starting at null makes null the result for an empty cursor, because the block below
            // is skipped when there is no first row.
            CustomerEntity customerEntity = null;
            // moveToFirst returns false when there are no rows. When it succeeds, only this one
            // row is read, and a query matching three rows still returns just the first of them.
            if (query.moveToFirst()) {
                // The entity is built in a separate variable and assigned to the result only once
                // it is complete, so the caller never receives a half-filled object.
                CustomerEntity customerEntity2 = new CustomerEntity();
                // Each column is tested with isNull first, so a NULL becomes a null field instead
                // of whatever default value a primitive getter would give.
                if (query.isNull(columnIndex)) {
                    customerEntity2.address = null;
                } else {
                    customerEntity2.address = query.getString(columnIndex);
                }
                if (query.isNull(columnIndex2)) {
                    customerEntity2.altCustomerId = null;
                } else {
                    customerEntity2.altCustomerId = query.getString(columnIndex2);
                }
                if (query.isNull(columnIndex3)) {
                    customerEntity2.balance = null;
                } else {
                    // getDouble returns a primitive that is boxed into balance. The isNull branch
                    // above is the only way balance can end up null.
                    customerEntity2.balance = query.getDouble(columnIndex3);
                }
                if (query.isNull(columnIndex4)) {
                    customerEntity2.bookId = null;
                } else {
                    customerEntity2.bookId = query.getString(columnIndex4);
                }
                if (query.isNull(columnIndex5)) {
                    customerEntity2.countryCode = null;
                } else {
                    customerEntity2.countryCode = query.getString(columnIndex5);
                }
                if (query.isNull(columnIndex6)) {
                    customerEntity2.customerId = null;
                } else {
                    customerEntity2.customerId = query.getString(columnIndex6);
                }
                if (query.isNull(columnIndex7)) {
                    customerEntity2.deleted = null;
                } else {
                    // Integer fields such as deleted are read with getInt and boxed with
                    // Integer.valueOf, taking any stored integer as it is.
                    customerEntity2.deleted = Integer.valueOf(query.getInt(columnIndex7));
                }
                if (query.isNull(columnIndex8)) {
                    customerEntity2.dueDate = null;
                } else {
                    customerEntity2.dueDate = query.getString(columnIndex8);
                }
                if (query.isNull(columnIndex9)) {
                    customerEntity2.enableSmsAlerts = null;
                } else {
                    customerEntity2.enableSmsAlerts = Integer.valueOf(query.getInt(columnIndex9));
                }
                if (query.isNull(columnIndex10)) {
                    customerEntity2.enableTxnDetailSharing = null;
                } else {
                    customerEntity2.enableTxnDetailSharing = Integer.valueOf(query.getInt(columnIndex10));
                }
                if (query.isNull(columnIndex11)) {
                    customerEntity2.image = null;
                } else {
                    customerEntity2.image = query.getString(columnIndex11);
                }
                if (query.isNull(columnIndex12)) {
                    customerEntity2.imageUploadPending = null;
                } else {
                    customerEntity2.imageUploadPending = Integer.valueOf(query.getInt(columnIndex12));
                }
                if (query.isNull(columnIndex13)) {
                    customerEntity2.language = null;
                } else {
                    customerEntity2.language = Integer.valueOf(query.getInt(columnIndex13));
                }
                if (query.isNull(columnIndex14)) {
                    customerEntity2.lastModifiedAt = null;
                } else {
                    // Time and sequence fields use getLong, so their full 64-bit values survive
                    // the read.
                    customerEntity2.lastModifiedAt = Long.valueOf(query.getLong(columnIndex14));
                }
                if (query.isNull(columnIndex15)) {
                    customerEntity2.name = null;
                } else {
                    customerEntity2.name = query.getString(columnIndex15);
                }
                if (query.isNull(columnIndex16)) {
                    customerEntity2.phone = null;
                } else {
                    customerEntity2.phone = query.getString(columnIndex16);
                }
                if (query.isNull(columnIndex17)) {
                    customerEntity2.createdAt = null;
                } else {
                    customerEntity2.createdAt = Long.valueOf(query.getLong(columnIndex17));
                }
                if (query.isNull(columnIndex18)) {
                    customerEntity2.createdByDevice = null;
                } else {
                    customerEntity2.createdByDevice = query.getString(columnIndex18);
                }
                if (query.isNull(columnIndex19)) {
                    customerEntity2.createdByUser = null;
                } else {
                    customerEntity2.createdByUser = query.getString(columnIndex19);
                }
                if (query.isNull(columnIndex20)) {
                    customerEntity2.dirty = null;
                } else {
                    customerEntity2.dirty = Integer.valueOf(query.getInt(columnIndex20));
                }
                if (query.isNull(columnIndex21)) {
                    customerEntity2.serverSeq = null;
                } else {
                    customerEntity2.serverSeq = Long.valueOf(query.getLong(columnIndex21));
                }
                if (query.isNull(columnIndex22)) {
                    customerEntity2.updatedAt = null;
                } else {
                    customerEntity2.updatedAt = Long.valueOf(query.getLong(columnIndex22));
                }
                if (query.isNull(columnIndex23)) {
                    customerEntity2.updatedByDevice = null;
                } else {
                    customerEntity2.updatedByDevice = query.getString(columnIndex23);
                }
                if (query.isNull(columnIndex24)) {
                    customerEntity2.updatedByUser = null;
                } else {
                    customerEntity2.updatedByUser = query.getString(columnIndex24);
                }
                // This assignment runs only on the path where a row was read. Otherwise the result
                // stays null.
                customerEntity = customerEntity2;
            }
            // Callers must allow for a null result, which means no row matched.
            return customerEntity;
        } finally {
            // The cursor is released here on every exit, while the RoomSQLiteQuery is left for
            // finalize().
            query.close();
        }
    }
}
