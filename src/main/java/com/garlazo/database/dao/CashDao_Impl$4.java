/*
 * Holds the shared UPDATE that sets updated_at and recomputes one category's balance from its
 * non-deleted transactions, rounded to two places, or 0 when there are none.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CashDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE cash_category SET updated_at=?,balance=(SELECT COALESCE(ROUND(SUM(amount), 2),0) FROM cash_transactions WHERE cash_category_id=? AND deleted=0) WHERE cash_category_id=?";
    }

    public CashDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
