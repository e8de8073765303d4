/*
 * Wraps a transactions-card fragment and an integer selector as a LiveData Observer, so one class
 * can serve as either of two observer callbacks on that fragment.
 */
package com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary;

import androidx.lifecycle.Observer;

import com.garlazo.wrapper.EventWrapper;

// Picks one of two fragment observers by id.
public final class BusinessDashboardTransactionsCardFragmentObserver implements Observer {
    public final int id;
    public final BusinessDashboardTransactionsCardFragment fragment;

    public BusinessDashboardTransactionsCardFragmentObserver(BusinessDashboardTransactionsCardFragment businessDashboardTransactionsCardFragment, int i) {
        this.id = i;
        this.fragment = businessDashboardTransactionsCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // An id of 0 reaches the first handler; any other value falls to the default and reaches
        // the second. A non-null value that is not an EventWrapper fails the cast with
        // ClassCastException.
        switch (this.id) {
            case 0:
                BusinessDashboardTransactionsCardFragment.observeViewModel$lambda$1(this.fragment, (EventWrapper) obj);
                return;
            default:
                BusinessDashboardTransactionsCardFragment.observeViewModel$lambda$2(this.fragment, (EventWrapper) obj);
                return;
        }
    }
}
