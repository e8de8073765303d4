/*
 * Lets one object fill three callback roles for MainActivity. navigate starts the given intent
 * from the activity. Window insets are passed to MainActivity.applyWindowInsets. Deferred app-link
 * results are received but not acted on.
 */
package com.garlazo.activities.home;

import android.content.Intent;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garlazo.neuro.api.Navigator;
import com.facebook.applinks.AppLinkData;

public final class MainActivityNavigator implements OnApplyWindowInsetsListener, AppLinkData.CompletionHandler, Navigator {
    public final MainActivity activity;

    public MainActivityNavigator(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void navigate(Intent intent) {
        this.activity.startActivity(intent);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns whatever applyWindowInsets returns, so how the insets are consumed is decided in
        // MainActivity.
        return MainActivity.applyWindowInsets(this.activity, view, windowInsetsCompat);
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        // Deferred app link data is not handled here.
    }
}
