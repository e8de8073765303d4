/*
 * Clears restore_transaction_items to 0 for one cash transaction, leaving updated_at, dirty and
 * every other column unchanged.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ResetCashTransactionRestoreItemsStatement extends SharedSQLiteStatement {
  public ResetCashTransactionRestoreItemsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_transactions SET restore_transaction_items=0 WHERE cash_transaction_id=?";
  }
}
