/*
 * LiveData observer for the stock fragment. Each emitted value is cast to EventWrapper and
 * forwarded, with the fragment, to one of two static handlers chosen by the kind fixed at
 * construction.
 */
package com.garlazo.activities.businessdashboard.view;

import androidx.lifecycle.Observer;

import com.garlazo.wrapper.EventWrapper;

public final class StockFragmentEventObserver implements Observer {

    // Selects which fragment callback this instance dispatches to.
    public final int kind;
    public final BusinessDashboardStockFragment fragment;

    public StockFragmentEventObserver(BusinessDashboardStockFragment businessDashboardStockFragment, int i) {
        this.kind = i;
        this.fragment = businessDashboardStockFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A non-null value of another type throws ClassCastException at the cast, while null is
        // passed on.
        int i = this.kind;
        BusinessDashboardStockFragment businessDashboardStockFragment = this.fragment;
        switch (i) {
            case 0:
                BusinessDashboardStockFragment.onFirstEventChanged(businessDashboardStockFragment, (EventWrapper) obj);
                return;
            // Any kind except 0 goes to the second handler.
            default:
                BusinessDashboardStockFragment.onSecondEventChanged(businessDashboardStockFragment, (EventWrapper) obj);
                return;
        }
    }
}
