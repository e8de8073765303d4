/*
 * Passes Google Map taps and window inset changes on to static MapsActivity methods.
 */
package com.garlazo.activities.geolocation.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class MapsActivityListener implements GoogleMap.OnMapClickListener, OnApplyWindowInsetsListener {

    private final MapsActivity activity;

    public MapsActivityListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The tapped coordinates go to the pin handler unchanged.
        MapsActivity.onMapReadyPin(activity, latLng);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The insets the activity returns are the ones applied from here on, so that method
        // decides whether they are consumed.
        return MapsActivity.applyWindowInsets(activity, view, insets);
    }
}
