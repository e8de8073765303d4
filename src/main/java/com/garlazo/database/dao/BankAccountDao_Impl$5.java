/*
 * Deletes one account's rows that have no customer id. It binds the argument to the shared
 * statement, runs the delete in a transaction and then returns the statement.
 */
package com.garlazo.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class BankAccountDao_Impl$5 implements Callable<Unit> {
   public final BankAccountDao_Impl daoImpl;
   public final String accountId;

   public BankAccountDao_Impl$5(BankAccountDao_Impl daoImpl, String accountId) {
      this.daoImpl = daoImpl;
      this.accountId = accountId;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = this.daoImpl.__preparedStmtOfDeleteByCustomer.acquire();
      String _arg = this.accountId;
      // A null accountId is bound as NULL, and account_id=NULL is never true, so nothing is
      // deleted.
      if (_arg == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, _arg);
      }

      this.daoImpl.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.daoImpl.__db.setTransactionSuccessful();
      } finally {
         this.daoImpl.__db.endTransaction();
         // Releasing in finally hands the shared statement back even when the delete throws, so
         // later calls can still acquire it.
         this.daoImpl.__preparedStmtOfDeleteByCustomer.release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
