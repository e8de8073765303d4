/*
 * Click listener that forwards the clicked view and a captured CashTransactionDetailState to one
 * of three activity handlers. Each button therefore acts on the state that existed when its
 * listener was created.
 */
package com.garlazo.activities.expense.detail;

import android.view.View;

public final class StateClickDispatcher implements View.OnClickListener {
  public final int selector;

  public final CashTransactionDetailActivity activity;

  public final CashTransactionDetailState state;

  public StateClickDispatcher(CashTransactionDetailActivity activity, CashTransactionDetailState state,
      int selector) {
    this.selector = selector;
    this.activity = activity;
    this.state = state;
  }

  @Override
  public final void onClick(View view) {
    switch(selector) { case 0:
      activity.onStateMarkPaidFirst$app_prodRelease(activity, state, view);

      break;

    case 1:
      activity.onStateMarkPaidSecond$app_prodRelease(activity, state, view);

      break;

    default:
      // Every selector except 0 and 1 reaches this handler.
      activity.onStateMarkPaidThird$app_prodRelease(activity, state, view);

     }
  }
}
