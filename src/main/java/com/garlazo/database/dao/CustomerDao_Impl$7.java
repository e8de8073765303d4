/*
 * A shared UPDATE that rewrites a customer's editable details, deleted flag, timestamps and
 * updater and sets dirty=1; it binds ten placeholders, the customer id tenth, and leaves image
 * untouched.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CustomerDao_Impl$7 extends SharedSQLiteStatement {
  public CustomerDao_Impl$7(RoomDatabase __db) {
    super(__db);
  }
  
  @Override
  public final String createQuery() {
    return "UPDATE customers SET name=?,address=?,phone=?,country_code=?,deleted=?,last_modified_at=?,updated_at=?,updated_by_user=?,updated_by_device=?,dirty=1 WHERE customer_id=?";
  }
}
