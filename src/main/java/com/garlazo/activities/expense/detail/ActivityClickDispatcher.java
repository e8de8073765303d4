/*
 * Routes a click to one of four handlers on the owning CashTransactionDetailActivity, picked by
 * the selector fixed at construction, so one listener class serves several buttons.
 */
package com.garlazo.activities.expense.detail;

import android.view.View;

public final class ActivityClickDispatcher implements View.OnClickListener {
  public final int selector;

  public final CashTransactionDetailActivity activity;

  public ActivityClickDispatcher(CashTransactionDetailActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Selectors other than 3, 4, 7 and 10 match no case and the click does nothing; only selector
    // 3 forwards the clicked view.
    switch(selector) { case 3:
      activity.onStateWhatsappShareClick$app_prodRelease(activity, view);

      break;

    case 4:
      activity.onBasedOnStateClicked$app_prodRelease(activity);

      break;

    case 7:
      activity.onSetupViewClick2$app_prodRelease(activity);

      break;

    case 10:
      activity.onSetupFabClick$app_prodRelease(activity);

      break;

     }
  }
}
