/*
 * Holds the shared DELETE that removes the cash_category row with the given id; binding NULL
 * matches no row.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CashDao_Impl$8 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM cash_category WHERE cash_category_id=?";
    }

    public CashDao_Impl$8(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
