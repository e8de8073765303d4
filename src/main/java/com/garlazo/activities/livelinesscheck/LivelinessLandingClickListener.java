/*
 * Sends a click on the landing screen to LivelinessLandingActivity's start or back handler, chosen
 * by an integer given at construction.
 */
package com.garlazo.activities.livelinesscheck;

import android.view.View;

public final class LivelinessLandingClickListener implements android.view.View.OnClickListener {
    public final LivelinessLandingActivity activity;
    public final int action;

    public LivelinessLandingClickListener(LivelinessLandingActivity livelinessLandingActivity, int action) {
        this.action = action;
        this.activity = livelinessLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 starts; every other value, such as 1 or a negative number, goes to back.
        switch (action) {
            case 0:
                LivelinessLandingActivity.onStartClicked(this.activity, view);
                return;
            default:
                LivelinessLandingActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
