/*
 * Deletes the bank account rows that match an account id, a customer id and a bank account id, all
 * three at once. The arguments fill placeholders 1 to 3 in the statement's order. The delete then
 * runs in a transaction, and the shared statement is handed back in finally.
 */
package com.garlazo.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class BankAccountDao_Impl$6 implements Callable<Unit> {
   public final BankAccountDao_Impl daoImpl;
   public final String accountId;
   public final String customerId;
   public final String bankAccountId;

   public BankAccountDao_Impl$6(BankAccountDao_Impl daoImpl, String accountId, String customerId, String bankAccountId) {
      this.daoImpl = daoImpl;
      this.accountId = accountId;
      this.customerId = customerId;
      this.bankAccountId = bankAccountId;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = this.daoImpl.__preparedStmtOfDeleteByCustomerBankAccount.acquire();
      // Any null argument is bound as NULL. An equality test against NULL is never true, so in
      // that case the delete removes nothing.
      String _arg = this.accountId;
      if (_arg == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, _arg);
      }

      _arg = this.customerId;
      if (_arg == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, _arg);
      }

      _arg = this.bankAccountId;
      if (_arg == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, _arg);
      }

      // The count of removed rows that executeUpdateDelete returns is dropped; callers only
      // receive Unit.
      this.daoImpl.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.daoImpl.__db.setTransactionSuccessful();
      } finally {
         this.daoImpl.__db.endTransaction();
         this.daoImpl.__preparedStmtOfDeleteByCustomerBankAccount.release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
