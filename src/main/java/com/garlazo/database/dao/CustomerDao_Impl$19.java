/*
 * Runs a prepared Room query on the DAO's database and turns each result row into a
 * CustomerEntity, returning them all as a list. The constructor only stores the DAO and the query.
 * call() resolves all 24 column positions, walks the cursor once, fills one new entity per row
 * field by field, and closes the cursor in a finally block whatever happens. The query itself
 * outlives call() and is released only from finalize(), so one instance can serve repeated calls.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CustomerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CustomerDao_Impl$19 implements Callable<List<CustomerEntity>> {
    /**
     * call() only reads this reference, to reach the DAO's __db database; it never changes the
     * DAO.
     */
    public final CustomerDao_Impl dao;
    /**
     * Holds the SQL with its arguments already bound, and call() reuses it unchanged on every run.
     */
    public final RoomSQLiteQuery query;

    public CustomerDao_Impl$19(CustomerDao_Impl customerDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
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
    public final List<CustomerEntity> call() {
        // Opens the cursor on the DAO's database. Passing false leaves the cursor as the database
        // returns it, without copying it into memory first.
        Cursor query = DBUtil.query(this.dao.__db, this.query, false);
        // Everything after the open sits inside this try, so the finally block closes the cursor
        // even when a column lookup or a row read throws.
        try {
            // Each column name is passed to getColumnIndexOrThrow once, before the loop, and the results are reused
            // for every row. The loop only reads by these values, so the SELECT can list columns
            // in any order.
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
            // Sizing the list from getCount() lets it take every row without growing. With no rows
            // the count is 0 and the method returns an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop stops once the last row has been read.
            while (query.moveToNext()) {
                // Each row gets a fresh entity, so no field value can carry over from the previous
                // row.
                CustomerEntity customerEntity = new CustomerEntity();
                // Every field goes through an isNull check because the cursor's primitive getters
                // cannot return NULL; without the check, a NULL in a numeric column could read
                // back as 0 instead of null.
                if (query.isNull(columnIndex)) {
                    customerEntity.address = null;
                } else {
                    customerEntity.address = query.getString(columnIndex);
                }
                if (query.isNull(columnIndex2)) {
                    customerEntity.altCustomerId = null;
                } else {
                    customerEntity.altCustomerId = query.getString(columnIndex2);
                }
                if (query.isNull(columnIndex3)) {
                    customerEntity.balance = null;
                } else {
                    // getDouble yields a primitive double that is boxed into balance. Only the
                    // isNull branch above keeps a NULL balance apart from 0.0.
                    customerEntity.balance = query.getDouble(columnIndex3);
                }
                if (query.isNull(columnIndex4)) {
                    customerEntity.bookId = null;
                } else {
                    customerEntity.bookId = query.getString(columnIndex4);
                }
                if (query.isNull(columnIndex5)) {
                    customerEntity.countryCode = null;
                } else {
                    customerEntity.countryCode = query.getString(columnIndex5);
                }
                if (query.isNull(columnIndex6)) {
                    customerEntity.customerId = null;
                } else {
                    customerEntity.customerId = query.getString(columnIndex6);
                }
                if (query.isNull(columnIndex7)) {
                    customerEntity.deleted = null;
                } else {
                    // deleted, like the other Integer fields, is read as int and boxed. It holds
                    // whatever integer is stored, and nothing here limits it to 0 or 1.
                    customerEntity.deleted = Integer.valueOf(query.getInt(columnIndex7));
                }
                if (query.isNull(columnIndex8)) {
                    customerEntity.dueDate = null;
                } else {
                    customerEntity.dueDate = query.getString(columnIndex8);
                }
                if (query.isNull(columnIndex9)) {
                    customerEntity.enableSmsAlerts = null;
                } else {
                    customerEntity.enableSmsAlerts = Integer.valueOf(query.getInt(columnIndex9));
                }
                if (query.isNull(columnIndex10)) {
                    customerEntity.enableTxnDetailSharing = null;
                } else {
                    customerEntity.enableTxnDetailSharing = Integer.valueOf(query.getInt(columnIndex10));
                }
                if (query.isNull(columnIndex11)) {
                    customerEntity.image = null;
                } else {
                    customerEntity.image = query.getString(columnIndex11);
                }
                if (query.isNull(columnIndex12)) {
                    customerEntity.imageUploadPending = null;
                } else {
                    customerEntity.imageUploadPending = Integer.valueOf(query.getInt(columnIndex12));
                }
                if (query.isNull(columnIndex13)) {
                    customerEntity.language = null;
                } else {
                    customerEntity.language = Integer.valueOf(query.getInt(columnIndex13));
                }
                if (query.isNull(columnIndex14)) {
                    customerEntity.lastModifiedAt = null;
                } else {
                    // Time and sequence columns such as last_modified_at are read with getLong,
                    // which keeps their full 64-bit values.
                    customerEntity.lastModifiedAt = Long.valueOf(query.getLong(columnIndex14));
                }
                if (query.isNull(columnIndex15)) {
                    customerEntity.name = null;
                } else {
                    customerEntity.name = query.getString(columnIndex15);
                }
                if (query.isNull(columnIndex16)) {
                    customerEntity.phone = null;
                } else {
                    customerEntity.phone = query.getString(columnIndex16);
                }
                if (query.isNull(columnIndex17)) {
                    customerEntity.createdAt = null;
                } else {
                    customerEntity.createdAt = Long.valueOf(query.getLong(columnIndex17));
                }
                if (query.isNull(columnIndex18)) {
                    customerEntity.createdByDevice = null;
                } else {
                    customerEntity.createdByDevice = query.getString(columnIndex18);
                }
                if (query.isNull(columnIndex19)) {
                    customerEntity.createdByUser = null;
                } else {
                    customerEntity.createdByUser = query.getString(columnIndex19);
                }
                if (query.isNull(columnIndex20)) {
                    customerEntity.dirty = null;
                } else {
                    customerEntity.dirty = Integer.valueOf(query.getInt(columnIndex20));
                }
                if (query.isNull(columnIndex21)) {
                    customerEntity.serverSeq = null;
                } else {
                    customerEntity.serverSeq = Long.valueOf(query.getLong(columnIndex21));
                }
                if (query.isNull(columnIndex22)) {
                    customerEntity.updatedAt = null;
                } else {
                    customerEntity.updatedAt = Long.valueOf(query.getLong(columnIndex22));
                }
                if (query.isNull(columnIndex23)) {
                    customerEntity.updatedByDevice = null;
                } else {
                    customerEntity.updatedByDevice = query.getString(columnIndex23);
                }
                if (query.isNull(columnIndex24)) {
                    customerEntity.updatedByUser = null;
                } else {
                    customerEntity.updatedByUser = query.getString(columnIndex24);
                }
                // The entity is added only after all 24 fields are set, so the list never holds a
                // half-filled row.
                arrayList.add(customerEntity);
            }
            // The list is handed back directly, and this object keeps no reference to it, so the
            // caller owns it.
            return arrayList;
        } finally {
            // The cursor is freed here on both the normal path and the exception path. The
            // RoomSQLiteQuery stays open for later calls until finalize() releases it.
            query.close();
        }
    }
}
