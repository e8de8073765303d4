/*
 * Adapts a Kotlin one-argument function to a static MapsActivity method chosen by the selector
 * fixed at construction, and returns that method's result.
 */
package com.garlazo.activities.geolocation.view;

import com.garlazo.activities.geolocation.viewmodel.MapsViewModel;
import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.jvm.functions.Function1;

public final class MapsActivityEventFunction implements Function1 {

    // Lambda and Handlers
    private static final int HANDLE_SUBSCRIBED_STATE_ID = 0;

    private final int selector;
    private final MapsActivity activity;

    public MapsActivityEventFunction(MapsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object obj1) {
        final int selector = this.selector;
        final MapsActivity activity = this.activity;
        // Selector 0 expects a MapsViewModel.Event for subscribed state; any other selector
        // expects a LocationSettingsResponse from a successful settings check, so a mismatched
        // argument throws ClassCastException.
        switch (selector) {
            case HANDLE_SUBSCRIBED_STATE_ID:
                return MapsActivity.handleSubscribedState(activity, (MapsViewModel.Event) obj1);
            default:
                return MapsActivity.onLocationSettingsSuccess(activity, (LocationSettingsResponse) obj1);
        }
    }
}
