/*
 * LiveData observer that hands each emitted value to the activity's state-rendering method.
 */
package com.garlazo.activities.expense.detail;

import androidx.lifecycle.Observer;

/**
 * Selector 0 expects CashTransactionDetailState values.
 */
public final class StateObserverDispatcher implements Observer {
  public final int selector;

  public final CashTransactionDetailActivity activity;

  public StateObserverDispatcher(CashTransactionDetailActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // There is no default branch: for any selector other than 0, emitted values are ignored. At
    // selector 0, a value that is not a state throws ClassCastException.
    switch(selector) { case 0:
      activity.showBasedOnState$app_prodRelease((CashTransactionDetailState) value);

      break;

     }
  }
}
