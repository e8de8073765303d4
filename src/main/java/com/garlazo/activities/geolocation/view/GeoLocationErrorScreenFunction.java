/*
 * Adapts a Kotlin one-argument function to one of two static GeoLocationFragment methods. It
 * passes the stored fragment and view binding along with the ErrorScreen.Builder it receives. The
 * selector chosen at construction decides which method runs, and that method's result is returned
 * unchanged.
 */
package com.garlazo.activities.geolocation.view;

import com.garlazo.activities.addcustomer.ErrorScreen;
import com.garlazo.databinding.FragmentGeolocationBinding;

import kotlin.jvm.functions.Function1;

public final class GeoLocationErrorScreenFunction implements Function1 {

    // Lambda Functions and Handlers
    private final static int SETUP_ERROR_SCREEN_ID = 0;

    private final int selector;
    private final GeoLocationFragment fragment;

    private final FragmentGeolocationBinding binding;

    public GeoLocationErrorScreenFunction(GeoLocationFragment fragment, FragmentGeolocationBinding binding, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object obj1) {
        final int selector = this.selector;
        final GeoLocationFragment fragment = this.fragment;
        final FragmentGeolocationBinding binding = this.binding;
        // The argument is cast before the switch, so anything other than an ErrorScreen.Builder
        // throws ClassCastException whatever the selector.
        final ErrorScreen.Builder builder = (ErrorScreen.Builder) obj1;
        switch (selector) {
            case SETUP_ERROR_SCREEN_ID:
                return GeoLocationFragment.setupErrorScreen(fragment, binding, builder);
            default:
                return GeoLocationFragment.createRetryAction(fragment, binding, builder);
        }
    }
}
