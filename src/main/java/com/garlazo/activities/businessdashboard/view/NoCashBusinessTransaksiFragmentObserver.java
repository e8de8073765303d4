/*
 * Wraps the no-cash transactions fragment and an integer selector as a LiveData Observer, so one
 * class can act as either of two view-model observers on that fragment.
 */
package com.garlazo.activities.businessdashboard.view;

import androidx.lifecycle.Observer;

import com.garlazo.wrapper.EventWrapper;

// Picks one of two fragment observers by id.
public final class NoCashBusinessTransaksiFragmentObserver implements Observer {
    public final int id;
    public final NoCashBusinessTransaksiFragment fragment;

    public NoCashBusinessTransaksiFragmentObserver(NoCashBusinessTransaksiFragment noCashBusinessTransaksiFragment, int i) {
        this.id = i;
        this.fragment = noCashBusinessTransaksiFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Id 0 reaches the first handler; any other id reaches the second. Each value is cast to
        // EventWrapper, so a non-null value of another type throws ClassCastException.
        switch (this.id) {
            case 0:
                NoCashBusinessTransaksiFragment.observeViewModel$lambda$2(this.fragment, (EventWrapper) obj);
                return;
            default:
                NoCashBusinessTransaksiFragment.observeViewModel$lambda$5(this.fragment, (EventWrapper) obj);
                return;
        }
    }
}
