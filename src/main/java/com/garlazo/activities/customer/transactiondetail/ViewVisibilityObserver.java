/*
 * LiveData observer bound to one view that forwards each Boolean emission, together with that
 * view, to a visibility or expanded-state handler. Branch 0 goes to
 * CustomerTransactionDetailActivity; 1 and any other value go to the two
 * TransactionDetailExpandedActivity handlers.
 */
package com.garlazo.activities.customer.transactiondetail;

import android.view.View;

import androidx.lifecycle.Observer;

public final class ViewVisibilityObserver implements Observer {
    public final int branch;
    public final View view;

    public ViewVisibilityObserver(View view, int i) {
        this.branch = i;
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0:
                CustomerTransactionDetailActivity.setPaymentReceiptVisibility(this.view, (Boolean) obj);
                return;
            case 1:
                // Only branch 1 reaches the payment receipt expanded handler.
                TransactionDetailExpandedActivity.onPaymentReceiptExpandedChanged(this.view, (Boolean) obj);
                return;
            default:
                TransactionDetailExpandedActivity.onReceiptExpandedChanged(this.view, (Boolean) obj);
                return;
        }
    }
}
