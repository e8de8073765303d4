/*
 * Deletes inventory history rows linked to a transaction through transaction_items. Run it before
 * removing those items, or the subquery finds nothing.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteInventoryHistoryByTransactionStatement extends SharedSQLiteStatement {
  public DeleteInventoryHistoryByTransactionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM inventory_history WHERE history_id in (select inventory_history_id from transaction_items WHERE transaction_id=?)";
  }
}
