package com.garlazo.activities.expense.detail;

import android.view.View;

/**
 * Routes clicks to activity handlers by a selector fixed at construction. A new handler needs its
 * own unused number.
 */
public final class ActivityClickDispatcher implements View.OnClickListener {
  public final int selector;

  public final CashTransactionDetailActivity activity;

  public ActivityClickDispatcher(CashTransactionDetailActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch(selector) { case 0:
      CashTransactionDetailActivity.onPaymentDetailOpen(activity, view);

      break;

    case 1:
      CashTransactionDetailActivity.onPaymentDetailClick(activity, view);

      break;

    case 2:
      CashTransactionDetailActivity.onShowBasedOnStateClick(activity, view);

      break;

    case 3:
      CashTransactionDetailActivity.onStateViewClick(activity, view);

      break;

    case 4:
      activity.onBasedOnStateClicked$app_prodRelease(activity);

      break;

    case 5:
      CashTransactionDetailActivity.onSetupActionClick(activity, view);

      break;

    case 6:
      CashTransactionDetailActivity.onSetupSecondaryClick(activity, view);

      break;

    case 7:
      CashTransactionDetailActivity.onSetupViewClick(activity, view);

      break;

    case 8:
      CashTransactionDetailActivity.onSetupHeaderClick(activity, view);

      break;

    case 9:
      CashTransactionDetailActivity.onSetupExtraViewClick(activity, view);

      break;

    case 10:
      activity.onSetupFabClick$app_prodRelease(activity);

      break;

    // Any selector outside 0–10 calls the footer handler.
    default:
      CashTransactionDetailActivity.onSetupFooterClick(activity, view);

     }
  }
}
