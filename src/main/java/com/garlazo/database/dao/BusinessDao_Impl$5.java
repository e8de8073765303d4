/*
 * Supplies reusable SQL that renames a book, changes its type and owner name, writes the update
 * audit fields and sets dirty=1; book_id binds ninth.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BusinessDao_Impl$5 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE books SET business_name=?, book_name=?,book_type=?, book_type_name=?, business_owner_name=?, updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE book_id=?";
    }

    public BusinessDao_Impl$5(RoomDatabase database) {
        super(database);
    }
}
