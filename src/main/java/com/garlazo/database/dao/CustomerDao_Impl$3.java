/*
 * A shared Room UPDATE that recomputes one customer's stored balance from their transactions and
 * stamps both time columns.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CustomerDao_Impl$3 extends SharedSQLiteStatement {
  public CustomerDao_Impl$3(RoomDatabase __db) {
    super(__db);
  }
  
  @Override
  public final String createQuery() {
    // Only rows with deleted=0 are summed, rounded to two places, with 0 when there are none;
    // amounts 10.25 and -3.1 give 7.15. Bind order: updated_at, last_modified_at, then the
    // customer id twice.
    return "UPDATE customers SET updated_at=?,last_modified_at=?,balance=(SELECT COALESCE(ROUND(SUM(amount), 2),0) FROM transactions WHERE customer_id=? AND deleted=0) WHERE customer_id=?";
  }
}
