/*
 * Reusable, parameterless DELETE removing every books row whose is_guest equals 1; rows holding 0
 * or NULL stay.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteGuestBooksStatement extends SharedSQLiteStatement {
  public DeleteGuestBooksStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM books WHERE is_guest=1";
    return _query;
  }
}
