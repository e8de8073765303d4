/*
 * Writes TransactionEntity rows into the transactions table using SQLite's INSERT OR IGNORE, so a
 * row that clashes with an existing key or unique constraint is skipped and the stored row is left
 * as it was. Room's EntityInsertionAdapter compiles the SQL from createQuery and, for each entity
 * given to its insert methods, calls bind to fill the placeholders before executing. The two
 * methods are linked only by position: the nth column named in the SQL receives whatever bind puts
 * in slot n, counting from 1.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

class TransactionInsertOrIgnoreAdapter extends EntityInsertionAdapter<TransactionEntity> {
    @Override
    public final void bind(SupportSQLiteStatement statement, TransactionEntity entity) {
        TransactionEntity _cast = (TransactionEntity) entity;
        // Every nullable field is tested before binding because the casts below unbox the value,
        // which would throw on null; a null field becomes SQL NULL in its column.
        if (_cast.amount == null) {
            statement.bindNull(1);
        } else {
            statement.bindDouble(1, (double) _cast.amount);
        }

        if (_cast.attachments == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _cast.attachments);
        }

        if (_cast.attachmentsUploadPending == null) {
            statement.bindNull(3);
        } else {
            // Integer-valued fields go through bindLong, because SQLite binds every integer width
            // as a 64-bit value.
            statement.bindLong(3, (long) _cast.attachmentsUploadPending);
        }

        if (_cast.bookId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _cast.bookId);
        }

        if (_cast.customerId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _cast.customerId);
        }

        if (_cast.date == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _cast.date);
        }

        if (_cast.deleted == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, (long) _cast.deleted);
        }

        if (_cast.description == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _cast.description);
        }

        if (_cast.smsStatus == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, (long) _cast.smsStatus);
        }

        // transactionType is not bound directly: the converter turns it into a name string, and
        // only a null converter result is written as NULL, so the converter's own handling of a
        // null type decides what column 10 holds.
        String _tmpTransactionType = TransactionEntityTypeConverter.entityTypeToName(_cast.transactionType);
        if (_tmpTransactionType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmpTransactionType);
        }

        if (_cast.isOffline == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, (long) _cast.isOffline);
        }

        if (_cast.paymentDisbursableId == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, _cast.paymentDisbursableId);
        }

        // transaction_id sits in slot 13 in the middle of the list, not first; reordering the
        // columns in createQuery without moving this bind would write ids into another column.
        if (_cast.transactionId == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, _cast.transactionId);
        }

        if (_cast.createdAt == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, (long) _cast.createdAt);
        }

        if (_cast.createdByDevice == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, _cast.createdByDevice);
        }

        if (_cast.createdByUser == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, _cast.createdByUser);
        }

        if (_cast.dirty == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, (long) _cast.dirty);
        }

        if (_cast.serverSeq == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, (long) _cast.serverSeq);
        }

        if (_cast.updatedAt == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, (long) _cast.updatedAt);
        }

        if (_cast.updatedByDevice == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, _cast.updatedByDevice);
        }

        if (_cast.updatedByUser == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, _cast.updatedByUser);
        }

    }

    public TransactionInsertOrIgnoreAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The 21 placeholders must match both the 21 listed columns and the highest index used in
        // bind; adding a column means adding one more ? and a bind at the same position. With OR
        // IGNORE a conflicting row makes the statement do nothing for that entity rather than
        // raise a constraint error.
        return "INSERT OR IGNORE INTO `transactions` (`amount`,`attachments`,`attachments_upload_pending`,`book_id`,`customer_id`,`date`,`deleted`,`description`,`sms_status`,`transaction_type`,`is_offline`,`payment_disbursable_id`,`transaction_id`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
