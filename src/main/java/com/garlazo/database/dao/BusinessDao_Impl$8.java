/*
 * Supplies reusable SQL that sets the logo upload-pending flag, the phone and the address for one
 * book_id, and keeps the stored business_logo value as it is.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BusinessDao_Impl$8 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE books SET business_logo_upload_pending=?,business_phone=?,business_address=? WHERE book_id=?";
    }

    public BusinessDao_Impl$8(RoomDatabase database) {
        super(database);
    }
}
