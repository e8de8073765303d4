/*
 * Reusable UPDATE binding business_name through updated_by_device at indices 1–10 and book_id at
 * 11, while always setting dirty to 1 without a parameter.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateBookDetailsStatement extends SharedSQLiteStatement {
  public UpdateBookDetailsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE books SET business_name=?,book_name=?, business_tag_line=?, business_owner_name=?, business_address=?,business_phone=?,business_email=?,updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE book_id=?";
    return _query;
  }
}
