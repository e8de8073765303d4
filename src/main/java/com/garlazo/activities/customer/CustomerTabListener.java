/*
 * Forwards two UI events to the CustomerTab it holds: a chip-group selection change goes to the
 * tab's filter handler with the group and checked id, and a swipe-to-refresh goes to its retry
 * handler.
 */
package com.garlazo.activities.customer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

public final class CustomerTabListener implements SwipeRefreshLayout.OnRefreshListener, ChipGroup.OnCheckedChangeListener {
    public final CustomerTab tab;

    public CustomerTabListener(CustomerTab tab) {
        this.tab = tab;
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        this.tab.onFilterGroupChecked$app_prodRelease(chipGroup, checkedId);
    }

    @Override
    public void onRefresh() {
        this.tab.onRetryClicked$app_prodRelease();
    }
}
