/*
 * Wraps the cash transactions fragment and an integer selector as a LiveData Observer, so one
 * class can act as either of two view-model observers on that fragment.
 */
package com.garlazo.activities.businessdashboard.view;

import androidx.lifecycle.Observer;

import com.garlazo.wrapper.EventWrapper;

// Picks one of two fragment observers by id.
public final class CashBusinessTransaksiFragmentObserver implements Observer {
    public final int id;
    public final CashBusinessTransaksiFragment fragment;

    public CashBusinessTransaksiFragmentObserver(CashBusinessTransaksiFragment cashBusinessTransaksiFragment, int i) {
        this.id = i;
        this.fragment = cashBusinessTransaksiFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Id 0 reaches the first handler and every other id the second. A non-null value of a type
        // other than EventWrapper fails the cast.
        switch (this.id) {
            case 0:
                CashBusinessTransaksiFragment.observeViewModel$lambda$1(this.fragment, (EventWrapper) obj);
                return;
            default:
                CashBusinessTransaksiFragment.observeViewModel$lambda$2(this.fragment, (EventWrapper) obj);
                return;
        }
    }
}
