/*
 * A shared UPDATE that sets a customer's phone and both timestamps and marks the row dirty; the
 * customer id is bound last.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CustomerDao_Impl$4 extends SharedSQLiteStatement {
  public CustomerDao_Impl$4(RoomDatabase __db) {
    super(__db);
  }
  
  @Override
  public final String createQuery() {
    return "UPDATE customers SET phone=?,last_modified_at=?,updated_at=?,dirty=1 WHERE customer_id=?";
  }
}
