package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionStatement extends SharedSQLiteStatement {
    public UpdateCashTransactionStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are eight placeholders, bound in SQL order, with cash_transaction_id last. dirty
        // is set to 1 in the SQL itself, so every update flags the row.
        return "UPDATE cash_transactions SET amount=?,date=?,description=?,deleted=?,updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE cash_transaction_id=?";
    }
}
