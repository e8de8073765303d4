/*
 * Adapts a no-argument Kotlin function to three static actions of CashTransactionDetailActivity,
 * each applied to the stored activity, and returns that action's result.
 */
package com.garlazo.activities.expense.detail;

import kotlin.jvm.functions.Function0;

public final class ActivitySupplierDispatcher implements Function0 {
  public final int selector;

  public final CashTransactionDetailActivity activity;

  public ActivitySupplierDispatcher(CashTransactionDetailActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Any selector other than 0 or 1 runs the print requirement recheck, so 2 and -1 behave alike.
    switch(selector) { case 0:
      return CashTransactionDetailActivity.showPpobUnpaidStatusUi(activity);

    case 1:
      return CashTransactionDetailActivity.openPrinterSetup(activity);

    default:
      return CashTransactionDetailActivity.recheckPrintRequirement(activity);
     }
  }
}
