/*
 * A shared UPDATE that clears a customer's due date to NULL, stamps both timestamps and sets
 * dirty=1; it has three placeholders, with the customer id last.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CustomerDao_Impl$5 extends SharedSQLiteStatement {
  public CustomerDao_Impl$5(RoomDatabase __db) {
    super(__db);
  }
  
  @Override
  public final String createQuery() {
    return "UPDATE customers SET due_date=NULL,last_modified_at=?,updated_at=?,dirty=1 WHERE customer_id=?";
  }
}
