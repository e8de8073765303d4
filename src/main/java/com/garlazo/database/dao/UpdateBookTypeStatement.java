/*
 * Reusable UPDATE that sets book_type (index 1) and book_type_name (index 2) on the book whose
 * book_id is bound at index 3.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateBookTypeStatement extends SharedSQLiteStatement {
  public UpdateBookTypeStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE books SET book_type = ?, book_type_name = ? where book_id = ?";
    return _query;
  }
}
