/*
 * Holds a reusable delete that removes one account's rows whose customer_id is NULL; rows that
 * have a customer id are kept.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BankAccountDao_Impl$2 extends SharedSQLiteStatement {
   public BankAccountDao_Impl$2(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM bank_account WHERE account_id=? AND customer_id IS NULL";
   }
}
