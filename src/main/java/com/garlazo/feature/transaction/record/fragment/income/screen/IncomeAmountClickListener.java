/*
 * Forwards a click on one of the balance fields to the fragment, along with the amount captured
 * when the listener was made and the clicked view.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import android.view.View;

public final class IncomeAmountClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Set at construction and passed unchanged on every click, so it is the value at the time the
     * listener was attached, not a fresh read.
     */
    public final double amount;
    public final TransactionRecordIncomeFragment routingContext;

    public IncomeAmountClickListener(TransactionRecordIncomeFragment routingContext, double amount, int kind) {
        this.kind = kind;
        this.routingContext = routingContext;
        this.amount = amount;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // kind 0 selects the main balance handler and 1 the primary detail handler. Any other
        // value selects the secondary detail handler, so kind 2 and kind -1 both reach
        // onBalanceDetailSecondaryClicked.
        switch(kind){
            case 0: {
                TransactionRecordIncomeFragment.onBalanceMainClicked(routingContext, amount, it);
                break;
            }
            case 1: {
                TransactionRecordIncomeFragment.onBalanceDetailPrimaryClicked(routingContext, amount, it);
                break;
            }
            default: {
                TransactionRecordIncomeFragment.onBalanceDetailSecondaryClicked(routingContext, amount, it);
                break;
            }
        }
    }

}
