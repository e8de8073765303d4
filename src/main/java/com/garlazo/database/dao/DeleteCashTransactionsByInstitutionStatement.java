/*
 * Deletes all cash transactions whose brick_institution_id equals the bound value, a column the
 * insertion adapter always fills with a number.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCashTransactionsByInstitutionStatement extends SharedSQLiteStatement {
  public DeleteCashTransactionsByInstitutionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM cash_transactions WHERE brick_institution_id=?";
  }
}
