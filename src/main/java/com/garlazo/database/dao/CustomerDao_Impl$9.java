/*
 * A shared UPDATE that sets only a customer's image and image_upload_pending; it touches neither
 * the timestamps nor the dirty flag.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CustomerDao_Impl$9 extends SharedSQLiteStatement {
  public CustomerDao_Impl$9(RoomDatabase __db) {
    super(__db);
  }
  
  @Override
  public final String createQuery() {
    return "UPDATE customers SET image=?,image_upload_pending=? WHERE customer_id=?";
  }
}
