/*
 * Supplies the SQL for a reusable Room statement that updates one cash transaction; callers bind 9
 * values in order, amount through updated_by_device at 1 to 8 and cash_transaction_id at 9.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionWithBuyingPriceStatement extends SharedSQLiteStatement {
    public UpdateCashTransactionWithBuyingPriceStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // dirty is written as the literal 1, so every update through this statement marks the row,
        // with no parameter for it.
        return "UPDATE cash_transactions SET amount=?,buying_price=?,date=?,description=?,deleted=?,updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE cash_transaction_id=?";
    }
}
