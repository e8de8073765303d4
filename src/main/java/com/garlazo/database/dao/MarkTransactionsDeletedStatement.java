/*
 * Supplies a reusable update that flags every transaction of the customer bound at parameter 1
 * with deleted=1 and dirty=1, instead of removing the rows.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MarkTransactionsDeletedStatement extends SharedSQLiteStatement {
  public MarkTransactionsDeletedStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE transactions SET deleted=1, dirty=1 WHERE customer_id=?";
    return _query;
  }
}
