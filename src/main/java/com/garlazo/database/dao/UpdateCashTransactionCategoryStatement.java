/*
 * Moves one book's cash transactions from an old category to a new one and stamps the update time,
 * user and device. Bind new category, time, user, device, old category, book.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashTransactionCategoryStatement extends SharedSQLiteStatement {
  public UpdateCashTransactionCategoryStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_transactions SET cash_category_id=?, updated_at=?, updated_by_user=?,updated_by_device=? WHERE cash_category_id=? AND book_id=?";
  }
}
