/*
 * Reusable UPDATE of one book's location fields: indices 1–6 bind province through
 * business_address in the listed order, and 7 binds book_id.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateBookAddressStatement extends SharedSQLiteStatement {
  public UpdateBookAddressStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE books SET province=?, city=?, district=?, subdistrict=?, postal_code=?, business_address=? WHERE book_id=?";
    return _query;
  }
}
