package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionStatement extends SharedSQLiteStatement {
  public UpdateCashTransactionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Takes 16 parameters, with cash_transaction_id last at index 16. dirty=1 is a literal, so it
    // takes no placeholder and every edit marks the row dirty.
    return "UPDATE cash_transactions SET amount=?,buying_price=?,date=?,description=?,customer_transaction_id=?,status=?,deleted=?,updated_at=?,updated_by_user=?,updated_by_device=?,customer_id=?,customer_name=?, mobile_number=?, dirty=1, cash_category_id=?, attachments=? WHERE cash_transaction_id=?";
  }
}
