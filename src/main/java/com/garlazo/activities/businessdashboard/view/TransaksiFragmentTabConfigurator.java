/*
 * Gives the transaksi fragment's tab layout its tab setup through TabLayoutMediator. For each tab,
 * the mediator passes the tab and its position, and this class hands both, with the fragment, to
 * one of two static configure methods selected by the kind set at construction.
 */
package com.garlazo.activities.businessdashboard.view;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TransaksiFragmentTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    // Selects which fragment callback this instance dispatches to.
    public final int kind;
    public final BusinessDashboardTransaksiFragment fragment;

    public TransaksiFragmentTabConfigurator(BusinessDashboardTransaksiFragment businessDashboardTransaksiFragment, int i) {
        this.kind = i;
        this.fragment = businessDashboardTransaksiFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = this.kind;
        BusinessDashboardTransaksiFragment businessDashboardTransaksiFragment = this.fragment;
        switch (i2) {
            case 0:
                BusinessDashboardTransaksiFragment.configureFirstTab(businessDashboardTransaksiFragment, tab, i);
                return;
            // Any kind other than 0 uses the second configure method, for every tab position.
            default:
                BusinessDashboardTransaksiFragment.configureSecondTab(businessDashboardTransaksiFragment, tab, i);
                return;
        }
    }
}
