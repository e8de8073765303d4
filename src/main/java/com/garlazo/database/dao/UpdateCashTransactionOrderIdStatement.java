/*
 * Sets a cash transaction's order_id and stamps updated_at; bind the time first, then the order
 * id, then the transaction id.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionOrderIdStatement extends SharedSQLiteStatement {
  public UpdateCashTransactionOrderIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_transactions SET updated_at=?, order_id=? WHERE cash_transaction_id=?";
  }
}
