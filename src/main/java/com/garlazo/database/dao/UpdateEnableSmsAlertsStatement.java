/*
 * Supplies a reusable customers update whose parameters are, in order, enable_sms_alerts,
 * updated_by_device, updated_by_user and customer_id. It always sets dirty to 1.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateEnableSmsAlertsStatement extends SharedSQLiteStatement {
  public UpdateEnableSmsAlertsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE customers SET enable_sms_alerts=?,updated_by_device=?,updated_by_user=?,dirty=1 WHERE customer_id=?";
    return _query;
  }
}
