/*
 * Deletes the single cash_transactions row whose cash_transaction_id equals the one bound
 * argument, using a reusable compiled statement.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCashTransactionByIdStatement extends SharedSQLiteStatement {
  public DeleteCashTransactionByIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM cash_transactions WHERE cash_transaction_id=?";
  }
}
