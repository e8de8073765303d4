package com.garlazo.activities.livelinesscheck;

import kotlin.jvm.functions.Function0;

/**
 * Implements Function0 so the activity can pass these factories where a no-argument Kotlin
 * function is expected.
 */
public final class LivelinessLandingSupplier implements Function0 {
    public final LivelinessLandingActivity activity;
    public final int action;

    public LivelinessLandingSupplier(LivelinessLandingActivity livelinessLandingActivity, int action) {
        this.action = action;
        this.activity = livelinessLandingActivity;
    }

    @Override
    public final Object invoke() {
        // 0 yields the landing config. The other version's landing state (every other action
        // value) has no member in this landing, so its branch is removed.
        return LivelinessLandingActivity.createLandingConfig(this.activity);
    }
}
