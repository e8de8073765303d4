/*
 * Replaces created_by_user and updated_by_user on every transaction row of the bound book, leaving
 * the other columns as they are.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateTransactionUsersByBookStatement extends SharedSQLiteStatement {
  public UpdateTransactionUsersByBookStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE transactions SET created_by_user=?, updated_by_user=? WHERE book_id=?";
  }
}
