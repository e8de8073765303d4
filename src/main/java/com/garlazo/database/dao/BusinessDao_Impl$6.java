/*
 * Supplies reusable SQL that sets a book's business image and its upload-pending flag by book_id,
 * without touching the dirty or audit columns.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BusinessDao_Impl$6 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE books SET business_image=?,business_image_upload_pending=? WHERE book_id=?";
    }

    public BusinessDao_Impl$6(RoomDatabase database) {
        super(database);
    }
}
