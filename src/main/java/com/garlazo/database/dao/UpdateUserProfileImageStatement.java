/*
 * Reusable UPDATE that sets user_profile_image (index 1) on the user_profile row whose user_id is
 * bound at index 2.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateUserProfileImageStatement extends SharedSQLiteStatement {
  public UpdateUserProfileImageStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE user_profile SET user_profile_image=? WHERE user_id=?";
    return _query;
  }
}
