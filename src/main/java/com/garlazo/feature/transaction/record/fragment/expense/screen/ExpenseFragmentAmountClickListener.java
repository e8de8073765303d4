/*
 * Routes a click to one of two balance-form methods on the fragment, passing the amount fixed at
 * construction and the clicked view.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import android.view.View;

public final class ExpenseFragmentAmountClickListener implements View.OnClickListener {
    public final int kind;
    public final TransactionRecordExpenseFragment fragment;
    public final double amount;

    @Override
    public final void onClick(View view) {
        // Kind 0 calls setExpenseMainBalanceForm$lambda$15. Any other value, such as 1 or -1,
        // falls through to setExpensePrimaryBalanceForm$lambda$13.
        switch (this.kind) {
            case 0:
                TransactionRecordExpenseFragment.setExpenseMainBalanceForm$lambda$15(this.fragment, this.amount, view);
                return;
            default:
                TransactionRecordExpenseFragment.setExpensePrimaryBalanceForm$lambda$13(this.fragment, this.amount, view);
                return;
        }
    }

    /**
     * The constructor takes the fragment, then the amount, with kind last.
     */
    public ExpenseFragmentAmountClickListener(TransactionRecordExpenseFragment transactionRecordExpenseFragment, double d2, int i) {
        this.kind = i;
        this.fragment = transactionRecordExpenseFragment;
        this.amount = d2;
    }
}
