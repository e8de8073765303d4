/*
 * Routes a view click to one of two static handlers on a BusinessAddressFragment, chosen by the
 * selector fixed at construction.
 */
package com.garlazo.activities.geolocation.view;

import android.view.View;

public final class BusinessAddressClickListener implements View.OnClickListener {

    // Clicks
    private static final int CHANGE_ADDRESS_ID = 0;

    private final int selector;
    private final BusinessAddressFragment fragment;

    public BusinessAddressClickListener(BusinessAddressFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final int selector = this.selector;
        final BusinessAddressFragment fragment = this.fragment;
        // Selector 0 goes to the change-address handler; any other value, for example 1, goes to
        // the save handler, and both receive the clicked view.
        switch (selector) {
            case CHANGE_ADDRESS_ID:
                BusinessAddressFragment.onChangeAddressClick(fragment, v);
                return;
            default:
                BusinessAddressFragment.onSaveButtonClick(fragment, v);
                return;
        }
    }
}
