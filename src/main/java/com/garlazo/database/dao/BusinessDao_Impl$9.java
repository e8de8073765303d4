/*
 * Supplies reusable SQL that sets business_name and book_name for one book_id, with no dirty flag
 * or audit update.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BusinessDao_Impl$9 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE books SET business_name=?, book_name=? WHERE book_id=?";
    }

    public BusinessDao_Impl$9(RoomDatabase database) {
        super(database);
    }
}
