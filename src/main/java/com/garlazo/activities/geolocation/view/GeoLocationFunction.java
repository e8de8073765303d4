/*
 * Adapts a Kotlin one-argument function to one of four static GeoLocationFragment methods, picked
 * by the selector fixed at construction; the argument is cast to the type that method expects, and
 * its result is returned.
 */
package com.garlazo.activities.geolocation.view;

import com.garlazo.activities.addcustomer.ErrorScreen;
import com.garlazo.activities.geolocation.data.model.Address;

import kotlin.jvm.functions.Function1;

public final class GeoLocationFunction implements Function1 {

    // Lambda Functions and Handlers
    private final static int SEARCH_QUERY_ID = 0;
    private final static int ADDRESS_SELECTED_ID = 1;
    private final static int ERROR_TITLE_ID = 2;

    private final int selector;
    private final GeoLocationFragment fragment;

    public GeoLocationFunction(GeoLocationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj1) {
        final int selector = this.selector;
        final GeoLocationFragment fragment = this.fragment;
        // Selector 0 expects a String search query, 1 an Address, 2 an ErrorScreen.Builder for the
        // title, and any other value a builder for the message; a mismatched argument throws
        // ClassCastException.
        switch (selector) {
            case SEARCH_QUERY_ID:
                return GeoLocationFragment.onSearchQuery(fragment, (String) obj1);
            case ADDRESS_SELECTED_ID:
                return GeoLocationFragment.onAddressSelected(fragment, (Address) obj1);
            case ERROR_TITLE_ID:
                return GeoLocationFragment.getErrorTitle(fragment, (ErrorScreen.Builder) obj1);
            default:
                return GeoLocationFragment.getErrorMessage(fragment, (ErrorScreen.Builder) obj1);
        }
    }
}
