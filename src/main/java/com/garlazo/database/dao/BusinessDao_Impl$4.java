/*
 * Supplies reusable SQL that sets a book's deleted flag and the update audit fields and forces
 * dirty=1; callers bind five parameters, with book_id last.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BusinessDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE books SET deleted=?, updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE book_id=?";
    }

    public BusinessDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
