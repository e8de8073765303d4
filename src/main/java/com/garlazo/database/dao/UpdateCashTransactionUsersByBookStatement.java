/*
 * Rewrites both the creator and updater user columns on every cash transaction in a book, without
 * touching updated_at or dirty.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionUsersByBookStatement extends SharedSQLiteStatement {
  public UpdateCashTransactionUsersByBookStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_transactions SET created_by_user=?, updated_by_user=? WHERE book_id=?";
  }
}
