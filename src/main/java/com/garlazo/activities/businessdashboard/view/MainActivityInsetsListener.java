/*
 * Adapts the window insets listener interface to a static method on the main activity. It passes
 * the held activity, the view and the incoming insets, and returns whatever insets that method
 * returns, so consumption is decided there.
 */
package com.garlazo.activities.businessdashboard.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MainActivityInsetsListener implements OnApplyWindowInsetsListener {
    public final BusinessDashboardMainActivity activity;

    public MainActivityInsetsListener(BusinessDashboardMainActivity businessDashboardMainActivity) {
        this.activity = businessDashboardMainActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return BusinessDashboardMainActivity.applyWindowInsets(this.activity, view, windowInsetsCompat);
    }
}
