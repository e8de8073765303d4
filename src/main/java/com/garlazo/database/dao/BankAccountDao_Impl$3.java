/*
 * Holds a reusable delete of the rows that match account_id, customer_id and bank_account_id
 * together; a NULL argument matches no row.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BankAccountDao_Impl$3 extends SharedSQLiteStatement {
   public BankAccountDao_Impl$3(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM bank_account WHERE account_id=? AND customer_id=? AND bank_account_id=?";
   }
}
