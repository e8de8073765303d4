/*
 * Carries the TutorialVideoViewHolder along with the adapter, so the chosen CashAdapter handler
 * receives the holder that was clicked. Code 0 calls the summary view-holder handler, and any
 * other code calls the video view-holder handler.
 */
package com.garlazo.activities.expense.adapter;

import android.view.View;

public final class CashAdapterTutorialClickListener implements View.OnClickListener {
    public final int action;
    public final CashAdapter adapter;
    /**
     * Captured when the listener is built and passed unchanged to whichever handler runs.
     */
    public final CashAdapter.TutorialVideoViewHolder holder;

    public CashAdapterTutorialClickListener(CashAdapter cashAdapter, CashAdapter.TutorialVideoViewHolder tutorialVideoViewHolder, int i) {
        this.action = i;
        this.adapter = cashAdapter;
        this.holder = tutorialVideoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CashAdapter.onCreateSummaryViewHolderLambda0(this.adapter, this.holder, view);
                return;
            default:
                CashAdapter.onCreateVideoViewHolderLambda9(this.adapter, this.holder, view);
                return;
        }
    }
}
