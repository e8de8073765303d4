/*
 * Forwards LiveData changes to a GeoLocationFragment, choosing the handler by the selector given
 * at construction. Selector 0 treats each value as WorkInfo for location work updates. Any other
 * selector treats the value as an EventWrapper of fragment state, and a value of the other type
 * throws ClassCastException.
 */
package com.garlazo.activities.geolocation.view;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.garlazo.wrapper.EventWrapper;

public final class GeoLocationObserver implements Observer {

    // Observers
    private final static int UPDATE_LOCATION_ID = 0;

    private final int selector;
    private final GeoLocationFragment fragment;

    public GeoLocationObserver(GeoLocationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final int selector = this.selector;
        final GeoLocationFragment fragment = this.fragment;
        switch (selector) {
            case UPDATE_LOCATION_ID:
                GeoLocationFragment.onLocationWorkUpdate(fragment, (WorkInfo) value);
                return;
            default:
                GeoLocationFragment.handleState(fragment, (EventWrapper) value);
                return;
        }
    }
}
