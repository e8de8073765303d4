/*
 * Routes checked-state changes from the customer tab's filter and sort controls to static
 * CustomerTab handlers, so one class serves several buttons, each built with its own listenerId.
 * The button and its new checked state are passed on unchanged.
 */
package com.garlazo.activities.customer;

import android.widget.CompoundButton;

public final class CustomerTabCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int listenerId;
    public final CustomerTab tab;

    public CustomerTabCheckListener(CustomerTab customerTab, int i) {
        this.listenerId = i;
        this.tab = customerTab;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Ids 0 to 4 map to fixed handlers; any other id, negative ones included, goes to
        // onFilterSecondOptionChecked.
        switch (this.listenerId) {
            case 0:
                CustomerTab.onFilterFirstOptionChecked(this.tab, compoundButton, z);
                return;
            case 1:
                CustomerTab.onSortSecondOptionChecked(this.tab, compoundButton, z);
                return;
            case 2:
                CustomerTab.onSortFirstOptionChecked(this.tab, compoundButton, z);
                return;
            case 3:
                CustomerTab.onSortThirdOptionChecked(this.tab, compoundButton, z);
                return;
            case 4:
                CustomerTab.onInnerOptionChecked(this.tab, compoundButton, z);
                return;
            default:
                CustomerTab.onFilterSecondOptionChecked(this.tab, compoundButton, z);
                return;
        }
    }
}
