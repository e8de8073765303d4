/*
 * Deletes every transaction_items row for the bound transaction_id. The inventory history cleanup
 * reads these rows, so that cleanup must run first.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteTransactionItemsByTransactionIdStatement extends SharedSQLiteStatement {
  public DeleteTransactionItemsByTransactionIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM transaction_items WHERE transaction_id=?";
  }
}
