/*
 * Reusable UPDATE that sets enabled_payment to 1 on the book whose book_id is bound at index 1.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EnableBookPaymentStatement extends SharedSQLiteStatement {
  public EnableBookPaymentStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE books SET enabled_payment=1 WHERE book_id=?";
    return _query;
  }
}
