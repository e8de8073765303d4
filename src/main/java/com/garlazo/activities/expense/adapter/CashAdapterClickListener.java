/*
 * Routes clicks to one of two static CashAdapter handlers, chosen by the action code, passing the
 * adapter and the clicked view. Code 0 goes to the summary view-holder handler, and any other
 * value goes to the video view-holder one.
 */
package com.garlazo.activities.expense.adapter;

import android.view.View;

public final class CashAdapterClickListener implements View.OnClickListener {
    public final int action;
    public final CashAdapter adapter;

    public CashAdapterClickListener(CashAdapter cashAdapter, int i) {
        this.action = i;
        this.adapter = cashAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CashAdapter.onCreateSummaryViewHolderLambda10(this.adapter, view);
                return;
            default:
                CashAdapter.onCreateVideoViewHolderLambda3(this.adapter, view);
                return;
        }
    }
}
