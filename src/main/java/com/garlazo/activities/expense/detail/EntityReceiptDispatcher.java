/*
 * Routes four static receipt-building callbacks of CashTransactionDetailActivity, passing each the
 * stored activity, the stored entity and the incoming initializer. Selectors 0 and 2 take a
 * new-style receipt initializer; 1 and the default take an old-style one. The selector must
 * therefore agree with the receipt class that invokes the function.
 */
package com.garlazo.activities.expense.detail;

import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;
import com.garlazo.database.entity.CashTransactionEntity;

import kotlin.jvm.functions.Function1;

public final class EntityReceiptDispatcher implements Function1 {
  public final int selector;

  public final CashTransactionDetailActivity activity;

  public final CashTransactionEntity entity;

  public EntityReceiptDispatcher(CashTransactionDetailActivity activity, CashTransactionEntity entity,
      int selector) {
    this.selector = selector;
    this.activity = activity;
    this.entity = entity;
  }

  @Override
  public final Object invoke(Object it) {
    // For example, selector 5 falls to the default and casts its argument to the old receipt
    // initializer.
    switch(selector) { case 0:
      return CashTransactionDetailActivity.populateReceiptSetup(activity, entity, (CashTransactionReceipt.Initializer) it);

    case 1:
      return CashTransactionDetailActivity.populateOldReceipt(activity, entity, (CashTransactionOldReceipt.Initializer) it);

    case 2:
      return CashTransactionDetailActivity.populateReceiptItems(activity, entity, (CashTransactionReceipt.Initializer) it);

    default:
      return CashTransactionDetailActivity.buildOldReceiptItems(activity, entity, (CashTransactionOldReceipt.Initializer) it);
     }
  }
}
