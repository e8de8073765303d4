/*
 * Inserts a batch of bank accounts inside one transaction, so either every row is written or, if
 * any insert throws, none are.
 */
package com.garlazo.database.dao;

import com.garlazo.database.entity.BankAccount;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class BankAccountDao_Impl$4 implements Callable<Unit> {
   public final BankAccountDao_Impl daoImpl;
   public final List<BankAccount> items;

   public BankAccountDao_Impl$4(BankAccountDao_Impl daoImpl, List<BankAccount> items) {
      this.daoImpl = daoImpl;
      this.items = items;
   }

   @Override
   public final Unit call() {
      // setTransactionSuccessful is reached only after every row has gone in. endTransaction in
      // finally then commits, or rolls back if anything threw.
      this.daoImpl.__db.beginTransaction();

      try {
         this.daoImpl.__insertionAdapterOfBankAccount.insert(this.items);
         this.daoImpl.__db.setTransactionSuccessful();
      } finally {
         this.daoImpl.__db.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
