/*
 * Supplies a reusable customers update whose parameters are language, updated_by_user,
 * updated_by_device and customer_id. Here the user comes before the device, unlike the SMS-alerts
 * statement.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateLanguageStatement extends SharedSQLiteStatement {
  public UpdateLanguageStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE customers SET language=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE customer_id=?";
    return _query;
  }
}
