/*
 * Routes a click to the edit, delete or share handler on TransactionDetailExpandedActivity, picked
 * by the branch value fixed at construction. The activity and transaction entity bound here are
 * passed along with the clicked view, so one class serves three buttons for the same transaction.
 */
package com.garlazo.activities.customer.transactiondetail;

import android.view.View;

import com.garlazo.database.entity.TransactionEntity;

public final class ExpandedClickHandler implements View.OnClickListener {
    public final int branch;
    public final TransactionDetailExpandedActivity activity;
    public final TransactionEntity entity;

    public ExpandedClickHandler(TransactionDetailExpandedActivity transactionDetailExpandedActivity, TransactionEntity transactionEntity, int i) {
        this.branch = i;
        this.activity = transactionDetailExpandedActivity;
        this.entity = transactionEntity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                TransactionDetailExpandedActivity.onEditClicked(this.activity, this.entity, view);
                return;
            case 1:
                TransactionDetailExpandedActivity.onDeleteClicked(this.activity, this.entity, view);
                return;
            // Any branch other than 0 or 1 means share.
            default:
                TransactionDetailExpandedActivity.onShareClicked(this.activity, this.entity, view);
                return;
        }
    }
}
