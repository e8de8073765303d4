/*
 * The same update as CustomerDao_Impl$7 plus the image column: it has eleven placeholders, with
 * image bound tenth and the customer id eleventh, and dirty is set to 1.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CustomerDao_Impl$8 extends SharedSQLiteStatement {
  public CustomerDao_Impl$8(RoomDatabase __db) {
    super(__db);
  }
  
  @Override
  public final String createQuery() {
    return "UPDATE customers SET name=?,address=?,phone=?,country_code=?,deleted=?,last_modified_at=?,updated_at=?,updated_by_user=?,updated_by_device=?, image=?,dirty=1 WHERE customer_id=?";
  }
}
