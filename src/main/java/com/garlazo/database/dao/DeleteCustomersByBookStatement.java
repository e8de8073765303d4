/*
 * Supplies Room with a reusable delete that removes every customers row whose book_id equals the
 * one bound parameter.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCustomersByBookStatement extends SharedSQLiteStatement {
  public DeleteCustomersByBookStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM customers WHERE book_id=?";
    return _query;
  }
}
