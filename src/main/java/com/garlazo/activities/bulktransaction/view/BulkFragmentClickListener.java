/*
 * Click listener for the bulk-transaction fragment's buttons: actionId 0 sends the click to
 * BulkTransactionFragment.onAddRowClick, and any other value to onSaveOrBackClick, each with the
 * fragment and clicked view.
 */
package com.garlazo.activities.bulktransaction.view;

import android.view.View;

public final class BulkFragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final BulkTransactionFragment fragment;

    public BulkFragmentClickListener(BulkTransactionFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId){
            case 0:
                BulkTransactionFragment.onAddRowClick(fragment,view);
                return;
            default:
                BulkTransactionFragment.onSaveOrBackClick(fragment,view);
                return;
        }
    }
}
