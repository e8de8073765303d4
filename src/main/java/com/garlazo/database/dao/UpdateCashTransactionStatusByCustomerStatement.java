/*
 * Settles cash transactions linked to one customer transaction. Only rows still at status 0 get
 * the new status and time, so a repeated run changes nothing.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionStatusByCustomerStatement extends SharedSQLiteStatement {
  public UpdateCashTransactionStatusByCustomerStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_transactions SET status=?, updated_at=? WHERE customer_transaction_id=? AND status=0";
  }
}
