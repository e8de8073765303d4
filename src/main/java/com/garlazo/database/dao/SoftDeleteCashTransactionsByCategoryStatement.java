/*
 * Flags a category's cash transactions in one book as deleted by setting the flag to 1, keeping
 * the rows. Bind the category first, then the book.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SoftDeleteCashTransactionsByCategoryStatement extends SharedSQLiteStatement {
  public SoftDeleteCashTransactionsByCategoryStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_transactions SET deleted=1 WHERE cash_category_id=? AND book_id=?";
  }
}
