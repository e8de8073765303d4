/*
 * Deletes every cash transaction of one type; the bound argument must be the name string the
 * converter writes.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCashTransactionsByTypeStatement extends SharedSQLiteStatement {
  public DeleteCashTransactionsByTypeStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM cash_transactions WHERE transaction_type=?";
  }
}
