/*
 * Adapts a one-argument Kotlin function to four static callbacks of CashTransactionDetailActivity.
 * Each callback receives the stored transaction entity and the incoming receipt initializer.
 * Selectors 0 and 1 expect a CashTransactionReceipt.Initializer; the others expect a
 * CashTransactionOldReceipt.Initializer.
 */
package com.garlazo.activities.expense.detail;

import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;
import com.garlazo.database.entity.CashTransactionEntity;

import kotlin.jvm.functions.Function1;

public final class EntityCallbackDispatcher implements Function1 {
  public final int selector;

  public final CashTransactionEntity entity;

  public EntityCallbackDispatcher(CashTransactionEntity entity, int selector) {
    this.selector = selector;
    this.entity = entity;
  }

  @Override
  public final Object invoke(Object it) {
    // An argument of the wrong initializer type throws ClassCastException, and every selector
    // above 2 takes the default branch.
    switch(selector) { case 0:
      return CashTransactionDetailActivity.selectCashTransaction(entity, (CashTransactionReceipt.Initializer) it);

    case 1:
      return CashTransactionDetailActivity.resolveReceiptCustomer(entity, (CashTransactionReceipt.Initializer) it);

    case 2:
      return CashTransactionDetailActivity.resolveOldReceiptEntity(entity, (CashTransactionOldReceipt.Initializer) it);

    default:
      return CashTransactionDetailActivity.resolveOldReceiptCustomer(entity, (CashTransactionOldReceipt.Initializer) it);
     }
  }
}
