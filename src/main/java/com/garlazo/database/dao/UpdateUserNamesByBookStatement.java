/*
 * Supplies a reusable update that sets created_by_user (parameter 1) and updated_by_user
 * (parameter 2) on every customer of book_id (parameter 3). It leaves dirty untouched.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateUserNamesByBookStatement extends SharedSQLiteStatement {
  public UpdateUserNamesByBookStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE customers SET created_by_user=?, updated_by_user=? WHERE book_id=?";
    return _query;
  }
}
