/*
 * Click listener bound to one transaction. It forwards the click, together with the clicked view,
 * to one of four CustomerTransactionDetailActivity handlers chosen by the index given at
 * construction: edit, delete, share or share-image. The activity and transaction are fixed for the
 * listener's lifetime, so each button and each transaction needs its own instance.
 */
package com.garlazo.activities.customer.transactiondetail;

import android.view.View;

import com.garlazo.database.entity.TransactionEntity;

public final class TransactionActionClickListener implements View.OnClickListener {
    public final int action;
    public final CustomerTransactionDetailActivity activity;
    public final TransactionEntity transaction;

    public TransactionActionClickListener(CustomerTransactionDetailActivity activity, TransactionEntity transaction, int methodIdx) {
        this.action = methodIdx;
        this.activity = activity;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View v) {
        // The action index selects which handler of the activity receives the click
        switch (action) {
            case 0:
                CustomerTransactionDetailActivity.onEditClick(activity, transaction, v);
                break;
            case 1:
                CustomerTransactionDetailActivity.onDeleteTransactionClick(activity, transaction, v);
                break;
            case 2:
                CustomerTransactionDetailActivity.onShareClick(activity, transaction, v);
                break;
            // Every index other than 0 to 2, negatives included, goes to onShareImageClick.
            default:
                CustomerTransactionDetailActivity.onShareImageClick(activity, transaction, v);
                break;
        }
    }
}
