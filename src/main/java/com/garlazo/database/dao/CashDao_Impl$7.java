/*
 * Holds the shared UPDATE that only moves last_modified_at forward: with 500 stored, binding 400
 * changes nothing, while 600, or any value over a NULL, is written.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CashDao_Impl$7 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE cash_category SET last_modified_at=? WHERE  cash_category_id=?  AND  (last_modified_at IS NULL OR   last_modified_at < ?)";
    }

    public CashDao_Impl$7(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
