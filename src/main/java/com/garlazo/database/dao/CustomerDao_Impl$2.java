/*
 * Supplies Room's insertion adapter for the customers table: createQuery gives the SQL, and bind
 * fills its 24 placeholders from one CustomerEntity for each insert. The column list and the bind
 * positions must stay in step, because position n in bind feeds the nth column named in the query.
 * Rows are written with INSERT OR IGNORE, so an insert that would break a table constraint is
 * skipped instead of raising an error. The same 24 column names are the ones the read callables
 * look up, so a row written here reads back into the same fields.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.CustomerEntity;

/**
 * Takes only the database. The base class turns createQuery into a statement and calls bind once
 * for each entity passed to an insert.
 */
class CustomerDao_Impl$2 extends EntityInsertionAdapter<CustomerEntity> {
    public CustomerDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that would violate a constraint on the table is dropped without an
        // error, and any stored row it clashes with stays unchanged. The caller gets no exception
        // in that case.
        return "INSERT OR IGNORE INTO `customers` (`address`,`alt_customer_id`,`balance`,`book_id`,`country_code`,`customer_id`,`deleted`,`due_date`,`enable_sms_alerts`,`enable_txn_detail_sharing`,`image`,`image_upload_pending`,`language`,`last_modified_at`,`name`,`phone`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CustomerEntity customerEntity) {
        // Each field takes one of two branches, bindNull or a typed bind, so all 24 positions get
        // a value for every entity and none keeps a value from an earlier bind.
        if (customerEntity.address == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, customerEntity.address);
        }
        if (customerEntity.altCustomerId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, customerEntity.altCustomerId);
        }
        if (customerEntity.balance == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // balance is unboxed with doubleValue only on the non-null branch, which keeps a null
            // balance from throwing a NullPointerException.
            supportSQLiteStatement.bindDouble(3, customerEntity.balance.doubleValue());
        }
        if (customerEntity.bookId == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, customerEntity.bookId);
        }
        if (customerEntity.countryCode == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, customerEntity.countryCode);
        }
        if (customerEntity.customerId == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, customerEntity.customerId);
        }
        if (customerEntity.deleted == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            // The statement has no int binder, so Integer fields such as deleted are widened to
            // long; for example, deleted = 1 is bound as 1L and SQLite stores the integer 1.
            supportSQLiteStatement.bindLong(7, (long) customerEntity.deleted.intValue());
        }
        if (customerEntity.dueDate == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, customerEntity.dueDate);
        }
        if (customerEntity.enableSmsAlerts == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, (long) customerEntity.enableSmsAlerts.intValue());
        }
        if (customerEntity.enableTxnDetailSharing == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, (long) customerEntity.enableTxnDetailSharing.intValue());
        }
        if (customerEntity.image == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, customerEntity.image);
        }
        if (customerEntity.imageUploadPending == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, (long) customerEntity.imageUploadPending.intValue());
        }
        if (customerEntity.language == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, (long) customerEntity.language.intValue());
        }
        if (customerEntity.lastModifiedAt == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            // Long fields such as lastModifiedAt bind their value unchanged, so timestamps and
            // sequence numbers keep all 64 bits.
            supportSQLiteStatement.bindLong(14, customerEntity.lastModifiedAt.longValue());
        }
        if (customerEntity.name == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, customerEntity.name);
        }
        if (customerEntity.phone == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, customerEntity.phone);
        }
        if (customerEntity.createdAt == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, customerEntity.createdAt.longValue());
        }
        if (customerEntity.createdByDevice == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, customerEntity.createdByDevice);
        }
        if (customerEntity.createdByUser == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, customerEntity.createdByUser);
        }
        if (customerEntity.dirty == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindLong(20, (long) customerEntity.dirty.intValue());
        }
        if (customerEntity.serverSeq == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            // serverSeq binds as a long like the timestamps. A null serverSeq is written as SQL
            // NULL, not 0, so the read side gets null back.
            supportSQLiteStatement.bindLong(21, customerEntity.serverSeq.longValue());
        }
        if (customerEntity.updatedAt == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindLong(22, customerEntity.updatedAt.longValue());
        }
        if (customerEntity.updatedByDevice == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, customerEntity.updatedByDevice);
        }
        if (customerEntity.updatedByUser == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, customerEntity.updatedByUser);
        }
    }
}
