/*
 * Holds the shared UPDATE that recomputes one category's balance without touching any timestamp;
 * for example, live amounts 12.5 and -3.25 give 9.25, and no rows give 0.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CashDao_Impl$5 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE cash_category SET balance=(SELECT COALESCE(ROUND(SUM(amount), 2),0) FROM cash_transactions WHERE cash_category_id=? AND deleted=0) WHERE cash_category_id=?";
    }

    public CashDao_Impl$5(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
