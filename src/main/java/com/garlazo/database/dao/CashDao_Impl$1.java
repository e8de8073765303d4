/*
 * Inserts one CashCategoryEntity into cash_category with INSERT OR ABORT, so if the row's key
 * already exists the statement fails and the stored row is left as it was. Room's
 * EntityInsertionAdapter asks createQuery() for the SQL and then calls bind() once per entity
 * before it executes the statement. CashDao_Impl.insert uses this adapter through
 * insertAndReturnId inside its own transaction. When the conflict error is thrown, that
 * transaction is rolled back.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.CashCategoryEntity;

class CashDao_Impl$1 extends EntityInsertionAdapter<CashCategoryEntity> {
    @Override
    public final String createQuery() {
        // The column list and the order of the ? marks fix the parameter numbers used in bind():
        // balance is 1, book_id is 2, and so on up to updated_by_user at 18. Adding or moving a
        // column means renumbering every bind call below.
        return "INSERT OR ABORT INTO `cash_category` (`balance`,`book_id`,`cash_category_id`,`deleted`,`due_date`,`type`,`language`,`last_modified_at`,`name`,`frequency`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CashCategoryEntity cashCategoryEntity) {
        Double balance = cashCategoryEntity.balance;
        if (balance == null) {
            statement.bindNull(1);
        } else {
            // The boxed Double is unboxed only after the null check, so a null balance cannot
            // throw here.
            statement.bindDouble(1, balance);
        }
        String bookId = cashCategoryEntity.bookId;
        if (bookId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, bookId);
        }
        String cashCategoryId = cashCategoryEntity.cashCategoryId;
        if (cashCategoryId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, cashCategoryId);
        }
        Integer deleted = cashCategoryEntity.deleted;
        if (deleted == null) {
            statement.bindNull(4);
        } else {
            // The Integer fields deleted, type, language, frequency and dirty are stored as SQLite
            // integers through bindLong; for example, deleted=1 is bound as 1L.
            statement.bindLong(4, deleted.intValue());
        }
        String dueDate = cashCategoryEntity.dueDate;
        if (dueDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, dueDate);
        }
        Integer type = cashCategoryEntity.type;
        if (type == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, type.intValue());
        }
        Integer language = cashCategoryEntity.language;
        if (language == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, language.intValue());
        }
        Long lastModifiedAt = cashCategoryEntity.lastModifiedAt;
        if (lastModifiedAt == null) {
            statement.bindNull(8);
        } else {
            // Long fields such as lastModifiedAt are unboxed straight into bindLong and keep their
            // full 64-bit value.
            statement.bindLong(8, lastModifiedAt);
        }
        String name = cashCategoryEntity.name;
        if (name == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, name);
        }
        Integer frequency = cashCategoryEntity.frequency;
        if (frequency == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, frequency.intValue());
        }
        Long createdAt = cashCategoryEntity.createdAt;
        if (createdAt == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, createdAt);
        }
        String createdByDevice = cashCategoryEntity.createdByDevice;
        if (createdByDevice == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, createdByDevice);
        }
        String createdByUser = cashCategoryEntity.createdByUser;
        if (createdByUser == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, createdByUser);
        }
        Integer dirty = cashCategoryEntity.dirty;
        if (dirty == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, dirty.intValue());
        }
        Long serverSeq = cashCategoryEntity.serverSeq;
        if (serverSeq == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, serverSeq);
        }
        Long updatedAt = cashCategoryEntity.updatedAt;
        if (updatedAt == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, updatedAt);
        }
        String updatedByDevice = cashCategoryEntity.updatedByDevice;
        if (updatedByDevice == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, updatedByDevice);
        }
        String updatedByUser = cashCategoryEntity.updatedByUser;
        if (updatedByUser == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, updatedByUser);
        }
    }

    /**
     * The database is handed to the superclass, which compiles the statement against it when the
     * statement is first acquired.
     */
    public CashDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
