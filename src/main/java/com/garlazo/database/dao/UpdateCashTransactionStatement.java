/*
 * Rewrites the editable fields of one cash transaction chosen by cash_transaction_id. dirty is set
 * to the literal 1 rather than bound, so callers bind sixteen values with the id last.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionStatement extends SharedSQLiteStatement {
  public UpdateCashTransactionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_transactions SET amount=?,buying_price=?,date=?,description=?,customer_transaction_id=?,status=?,deleted=?,updated_at=?,updated_by_user=?,updated_by_device=?,customer_id=?,customer_name=?, mobile_number=?, dirty=1, cash_category_id=?, attachments=? WHERE cash_transaction_id=?";
  }
}

// The split piece UpdateCashTransactionStatement.2: the same update without the customer and category columns.
class UpdateCashTransactionAmountStatement extends SharedSQLiteStatement {
    public UpdateCashTransactionAmountStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Eight placeholders: amount at 1 through updated_by_device at 7, then the id at 8.
        // buying_price and status are left as they were.
        return "UPDATE cash_transactions SET amount=?,date=?,description=?,deleted=?,updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE cash_transaction_id=?";
    }
}
