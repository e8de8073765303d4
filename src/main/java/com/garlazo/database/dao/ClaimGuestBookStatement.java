/*
 * Reusable UPDATE that sets is_guest to 0 and binds created_by_user, updated_by_user and owner_id
 * at 1–3, matching book_id at 4.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClaimGuestBookStatement extends SharedSQLiteStatement {
  public ClaimGuestBookStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE books SET is_guest=0, created_by_user=?, updated_by_user=?, owner_id=? WHERE book_id=?";
    return _query;
  }
}
