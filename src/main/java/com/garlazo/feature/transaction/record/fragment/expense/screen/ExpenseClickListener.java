/*
 * Routes a click to one of four static handlers on the expense fragment, chosen by the type fixed
 * at construction. Each handler receives the fragment and the clicked view. Types 0, 1 and 2 go to
 * the add-product, product-summary toggle and image-view-form handlers, and every other value goes
 * to the image selector.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import android.view.View;

public final class ExpenseClickListener implements View.OnClickListener {
    public final int type;
    public final TransactionRecordExpenseFragment fragment;

    public ExpenseClickListener(TransactionRecordExpenseFragment transactionRecordExpenseFragment, int type) {
        this.type = type;
        this.fragment = transactionRecordExpenseFragment;
    }

    @Override
    public final void onClick(View view) {
        // The type is final, so one instance always reaches the same handler on every click.
        switch (this.type) {
            case 0:
                TransactionRecordExpenseFragment.setupAddProductSection$lambda$94(this.fragment, view);
                return;
            case 1:
                TransactionRecordExpenseFragment.setupProductSummaryToggleClick$lambda$112(this.fragment, view);
                return;
            case 2:
                TransactionRecordExpenseFragment.setupImageViewForm$lambda$42(this.fragment, view);
                return;
            default:
                TransactionRecordExpenseFragment.setupImageSelector$lambda$41(this.fragment, view);
                return;
        }
    }
}
