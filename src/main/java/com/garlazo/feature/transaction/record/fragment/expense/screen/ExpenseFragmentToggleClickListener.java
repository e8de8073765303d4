/*
 * Forwards a click to the fragment's initSelectedProductContainer$lambda$9 together with the
 * boolean fixed at construction. In that call the view comes before the flag.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import android.view.View;

public final class ExpenseFragmentToggleClickListener implements View.OnClickListener {
    public final TransactionRecordExpenseFragment fragment;
    public final boolean flag;

    @Override
    public final void onClick(View view) {
        TransactionRecordExpenseFragment.initSelectedProductContainer$lambda$9(this.fragment, view, this.flag);
    }

    public ExpenseFragmentToggleClickListener(TransactionRecordExpenseFragment transactionRecordExpenseFragment, boolean z) {
        this.fragment = transactionRecordExpenseFragment;
        this.flag = z;
    }
}
