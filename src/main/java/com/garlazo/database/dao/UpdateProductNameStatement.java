/*
 * Reusable Room statement that renames a product; it binds the name first, then product_id, and
 * leaves deleted products untouched.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateProductNameStatement extends SharedSQLiteStatement {
  public UpdateProductNameStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE products set name=? where product_id=? AND deleted=0";
  }
}
