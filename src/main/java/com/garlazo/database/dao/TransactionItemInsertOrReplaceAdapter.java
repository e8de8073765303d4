/*
 * Writes TransactionItemsEntity rows into the transaction_items table with INSERT OR REPLACE, so a
 * conflicting row is deleted and replaced by the new one. Room's EntityInsertionAdapter takes the
 * SQL from createQuery and calls bind for each entity to fill the placeholders by position,
 * counting from 1. The 17 columns listed and the 17 bind slots must stay in the same order.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.TransactionItemsEntity;

class TransactionItemInsertOrReplaceAdapter extends EntityInsertionAdapter<TransactionItemsEntity> {
    @Override
    public final void bind(SupportSQLiteStatement statement, TransactionItemsEntity entity) {
        TransactionItemsEntity _cast = (TransactionItemsEntity) entity;
        if (_cast.quantity == null) {
            statement.bindNull(1);
        } else {
            // quantity is bound through doubleValue, so whatever numeric form it holds is stored
            // as a double.
            statement.bindDouble(1, _cast.quantity.doubleValue());
        }

        if (_cast.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _cast.name);
        }

        // Both prices are bound with no null branch, unlike every other column, so columns 3 and 4
        // never receive NULL from this adapter.
        statement.bindDouble(3, _cast.buyingPrice);
        statement.bindDouble(4, _cast.sellingPrice);
        if (_cast.measurementName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _cast.measurementName);
        }

        if (_cast.transactionId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _cast.transactionId);
        }

        if (_cast.type == null) {
            statement.bindNull(7);
        } else {
            // type is narrowed with intValue before widening to long, so only its int value
            // reaches the column.
            statement.bindLong(7, (long) _cast.type.intValue());
        }

        if (_cast.productId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _cast.productId);
        }

        if (_cast.inventoryHistoryId == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, _cast.inventoryHistoryId);
        }

        // Timestamps and server_seq use longValue, keeping their full 64-bit range.
        if (_cast.createdAt == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, _cast.createdAt.longValue());
        }

        if (_cast.createdByDevice == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _cast.createdByDevice);
        }

        if (_cast.createdByUser == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, _cast.createdByUser);
        }

        if (_cast.dirty == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, (long) _cast.dirty.intValue());
        }

        if (_cast.serverSeq == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, _cast.serverSeq.longValue());
        }

        if (_cast.updatedAt == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, _cast.updatedAt.longValue());
        }

        if (_cast.updatedByDevice == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, _cast.updatedByDevice);
        }

        if (_cast.updatedByUser == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, _cast.updatedByUser);
        }

    }

    public TransactionItemInsertOrReplaceAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Because REPLACE rewrites the whole row, a null name, id or audit field clears what the
        // stored item held in that column.
        return "INSERT OR REPLACE INTO `transaction_items` (`quantity`,`name`,`buying_price`,`selling_price`,`measurement_name`,`transaction_id`,`type`,`product_id`,`inventory_history_id`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
