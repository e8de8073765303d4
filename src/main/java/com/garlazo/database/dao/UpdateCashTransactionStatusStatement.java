/*
 * Sets the status and updated_at of one cash transaction; bind the time first, then the status,
 * then the id.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionStatusStatement extends SharedSQLiteStatement {
  public UpdateCashTransactionStatusStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_transactions SET updated_at=?, status=? WHERE cash_transaction_id=?";
  }
}
