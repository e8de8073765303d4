/*
 * Supplies Room with a reusable delete that removes every cash_category row whose book_id equals
 * the single bound parameter.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCashCategoryGuestDataStatement extends SharedSQLiteStatement {
  public DeleteCashCategoryGuestDataStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM cash_category WHERE book_id=?";
    return _query;
  }
}
