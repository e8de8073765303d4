/*
 * Sets created_by_user and updated_by_user on every product of one book; the arguments bind in the
 * order creator, updater, book_id.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateProductUsersStatement extends SharedSQLiteStatement {
  public UpdateProductUsersStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE products SET created_by_user=?, updated_by_user=? WHERE book_id=?";
  }
}
