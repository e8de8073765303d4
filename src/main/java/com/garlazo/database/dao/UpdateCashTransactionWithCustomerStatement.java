/*
 * Supplies the SQL for a reusable Room statement updating one cash transaction along with its
 * customer fields; callers bind 14 values, amount through mobile_number at 1 to 13 and
 * cash_transaction_id at 14.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionWithCustomerStatement extends SharedSQLiteStatement {
    public UpdateCashTransactionWithCustomerStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // dirty is fixed at 1, so each update marks the row, and the trailing WHERE parameter must
        // come last.
        return "UPDATE cash_transactions SET amount=?,buying_price=?,date=?,description=?,customer_transaction_id=?,status=?," +
                "deleted=?,updated_at=?,updated_by_user=?,updated_by_device=?,customer_id=?," +
                "customer_name=?, mobile_number=?, dirty=1 WHERE cash_transaction_id=?";
    }
}
