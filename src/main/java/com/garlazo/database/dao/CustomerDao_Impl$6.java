/*
 * A shared UPDATE that sets a customer's due date, both timestamps and the updating user and
 * device, and marks the row dirty; the customer id is the sixth placeholder.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CustomerDao_Impl$6 extends SharedSQLiteStatement {
  public CustomerDao_Impl$6(RoomDatabase __db) {
    super(__db);
  }
  
  @Override
  public final String createQuery() {
    return "UPDATE customers SET due_date=?,last_modified_at=?,updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE customer_id=?";
  }
}
