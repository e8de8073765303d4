/*
 * Holds the shared UPDATE that rewrites one category's name, deleted flag, timestamps, updater and
 * type, and always sets dirty to 1.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CashDao_Impl$9 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE cash_category SET name=?,deleted=?,last_modified_at=?,updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1,type=? WHERE cash_category_id=?";
    }

    public CashDao_Impl$9(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
