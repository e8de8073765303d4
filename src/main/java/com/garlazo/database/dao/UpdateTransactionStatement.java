/*
 * Updates amount, date, description, deleted, sms_status and the audit fields of one transaction,
 * forcing dirty to 1. Nine values are bound, with the transaction_id last.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateTransactionStatement extends SharedSQLiteStatement {
  public UpdateTransactionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE transactions SET amount=?,date=?,description=?,deleted=?,sms_status=?,updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE transaction_id=?";
  }
}
