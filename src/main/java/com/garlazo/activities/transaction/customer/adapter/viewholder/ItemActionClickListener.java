/*
 * Routes a tooltip tap on a transaction row to the view holder's debit or credit tooltip handler,
 * chosen by an action code fixed at construction.
 */
package com.garlazo.activities.transaction.customer.adapter.viewholder;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {

  public final int action;
  public final TransactionItemViewHolder holder;

  public ItemActionClickListener(TransactionItemViewHolder holder, int action) {
    this.action = action;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 means debit. Every other value, not only 1, goes to the credit tooltip.
    switch (action) {
      case 0:
        TransactionItemViewHolder.onDebitTooltipClick(this.holder, view);
        return;
      default:
        TransactionItemViewHolder.onCreditTooltipClick(this.holder, view);
    }
  }
}
