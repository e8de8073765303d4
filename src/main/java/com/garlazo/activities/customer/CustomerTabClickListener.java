package com.garlazo.activities.customer;

import android.view.View;

import com.garlazo.activities.customer.adapter.viewholder.TutorialVideoViewHolder;

/**
 * One class serves several CustomerTab click handlers, chosen by listenerId. Ids 0 to 4 map to
 * fixed handlers and any other id goes to the walkthrough handler.
 */
public final class CustomerTabClickListener implements View.OnClickListener {
    public final int listenerId;
    public final CustomerTab tab;

    /**
     * The id must match the handler the tab intends, because only the switch in onClick links the
     * two.
     */
    public CustomerTabClickListener(CustomerTab customerTab, int i) {
        this.listenerId = i;
        this.tab = customerTab;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                CustomerTab.onInnerClick(this.tab, view);
                return;
            case 1:
                CustomerTab.onFirstButtonClick(this.tab, view);
                return;
            case 2:
                CustomerTab.onSecondButtonClick(this.tab, view);
                return;
            case 3:
                CustomerTab.onThirdButtonClick(this.tab, view);
                return;
            case 4:
                CustomerTab.onOtherInnerClick(this.tab, view);
                return;
            default:
                TutorialVideoViewHolder.onWalkthroughClick(this.tab, view);
                return;
        }
    }
}
