/*
 * Supplies the payment section fragment's tab setup to a TabLayoutMediator. The mediator calls
 * onConfigureTab for each tab with its position, and this class passes both to one of three static
 * configure methods selected by the kind set at construction.
 */
package com.garlazo.activities.businessdashboard.view;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PaymentSectionTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    // Selects which fragment callback this instance dispatches to.
    public final int kind;
    public final BusinessDashboardPaymentSectionFragment fragment;

    public PaymentSectionTabConfigurator(BusinessDashboardPaymentSectionFragment businessDashboardPaymentSectionFragment, int i) {
        this.kind = i;
        this.fragment = businessDashboardPaymentSectionFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // i is the tab position supplied by the mediator, while kind stays fixed, so one instance
        // configures every tab of its layout with the same method.
        int i2 = this.kind;
        BusinessDashboardPaymentSectionFragment businessDashboardPaymentSectionFragment = this.fragment;
        switch (i2) {
            case 0:
                BusinessDashboardPaymentSectionFragment.configureFirstTab(businessDashboardPaymentSectionFragment, tab, i);
                return;
            case 1:
                BusinessDashboardPaymentSectionFragment.configureSecondTab(businessDashboardPaymentSectionFragment, tab, i);
                return;
            // Kind 2 and any value outside 0 and 1 use the third method.
            default:
                BusinessDashboardPaymentSectionFragment.configureThirdTab(businessDashboardPaymentSectionFragment, tab, i);
                return;
        }
    }
}
