/*
 * Renames one cash category: bind the new name at position 1 and the category id at position 2.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCashCategoryNameStatement extends SharedSQLiteStatement {
  public UpdateCashCategoryNameStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE cash_category SET name= ? WHERE cash_category_id= ?";
  }
}
