/*
 * Routes a click to the add-customer, cash-detail or back handler on
 * CustomerTransactionDetailActivity, picked by the branch value fixed at construction, and passes
 * the activity and the clicked view.
 */
package com.garlazo.activities.customer.transactiondetail;

import android.view.View;

public final class TransactionDetailClickHandler implements View.OnClickListener {
    public final int branch;
    public final CustomerTransactionDetailActivity activity;

    public TransactionDetailClickHandler(CustomerTransactionDetailActivity customerTransactionDetailActivity, int i) {
        this.branch = i;
        this.activity = customerTransactionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                CustomerTransactionDetailActivity.onAddCustomerClick(this.activity, view);
                return;
            case 1:
                CustomerTransactionDetailActivity.onCashDetailClick(this.activity, view);
                return;
            // Any branch other than 0 or 1 runs the back handler.
            default:
                CustomerTransactionDetailActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
