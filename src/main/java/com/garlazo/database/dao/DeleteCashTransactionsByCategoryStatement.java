/*
 * Removes every cash transaction in the bound category across all books, since no book_id
 * condition narrows it.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCashTransactionsByCategoryStatement extends SharedSQLiteStatement {
  public DeleteCashTransactionsByCategoryStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM cash_transactions WHERE cash_category_id=?";
  }
}
