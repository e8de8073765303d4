package com.garlazo.activities.customer;

import android.view.View;

import com.garlazo.activities.customer.adapter.viewholder.TutorialVideoViewHolder;

/**
 * One class serves CustomerTab click handlers, chosen by listenerId: every id goes to the
 * walkthrough handler.
 */
public final class CustomerTabClickListener implements View.OnClickListener {
    public final int listenerId;
    public final CustomerTab tab;

    /**
     * The id must match the handler the tab intends, because only the switch in onClick links the
     * two.
     */
    public CustomerTabClickListener(CustomerTab customerTab, int listenerId) {
        this.listenerId = listenerId;
        this.tab = customerTab;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            default:
                TutorialVideoViewHolder.onWalkthroughClick(this.tab, view);
                return;
        }
    }
}
