/*
 * Holds the shared UPDATE that sets a category's type, clears its deleted flag and recomputes its
 * balance from non-deleted transactions, or 0 when it has none.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CashDao_Impl$6 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE cash_category SET type = ?, deleted=0, balance=(SELECT COALESCE(ROUND(SUM(amount), 2),0) FROM cash_transactions WHERE cash_category_id=? AND deleted=0) WHERE cash_category_id=?";
    }

    public CashDao_Impl$6(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
