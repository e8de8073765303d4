/*
 * LiveData observer that forwards each emitted value to one of two static handlers on
 * CustomerTransactionDetailActivity by branch. Branch 0 expects a CustomerTransactionDetailState
 * and any other value expects a Boolean receipt-expanded flag.
 */
package com.garlazo.activities.customer.transactiondetail;

import androidx.lifecycle.Observer;

public final class TransactionDetailObserver implements Observer {
    public final int branch;
    public final CustomerTransactionDetailActivity activity;

    public TransactionDetailObserver(CustomerTransactionDetailActivity customerTransactionDetailActivity, int i) {
        this.branch = i;
        this.activity = customerTransactionDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw Object is cast per branch, so attaching this observer to a LiveData of the other
        // type throws ClassCastException.
        switch (this.branch) {
            case 0:
                CustomerTransactionDetailActivity.onStateChanged(this.activity, (CustomerTransactionDetailState) obj);
                return;
            default:
                CustomerTransactionDetailActivity.onReceiptExpandedChanged(this.activity, (Boolean) obj);
                return;
        }
    }
}
