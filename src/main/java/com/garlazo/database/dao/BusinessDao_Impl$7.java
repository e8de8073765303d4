/*
 * Supplies reusable SQL that sets the logo, the logo upload-pending flag, the phone and the
 * address for one book_id, with dirty and audit columns left unchanged.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BusinessDao_Impl$7 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE books SET business_logo=?,business_logo_upload_pending=?,business_phone=?,business_address=? WHERE book_id=?";
    }

    public BusinessDao_Impl$7(RoomDatabase database) {
        super(database);
    }
}
