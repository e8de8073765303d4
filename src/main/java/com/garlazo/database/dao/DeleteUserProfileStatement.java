/*
 * Reusable DELETE with no WHERE clause and no parameters, so each execution empties the whole
 * user_profile table.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteUserProfileStatement extends SharedSQLiteStatement {
  public DeleteUserProfileStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM user_profile";
    return _query;
  }
}
