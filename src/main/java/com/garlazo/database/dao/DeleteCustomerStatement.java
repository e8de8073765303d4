/*
 * Supplies Room with a reusable delete that removes the customers rows whose customer_id equals
 * the one bound parameter.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCustomerStatement extends SharedSQLiteStatement {
  public DeleteCustomerStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM customers WHERE customer_id=?";
    return _query;
  }
}
