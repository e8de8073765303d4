/*
 * Adapts a Kotlin no-argument function to a MapsActivity value read, chosen by the selector fixed
 * at construction.
 */
package com.garlazo.activities.geolocation.view;

import kotlin.jvm.functions.Function0;

public final class MapsActivityProvider implements Function0 {

    private static final int IMAGE_TYPE_ID = 1;
    private static final int READ_USE_CASE_ID = 0;

    private final int selector;
    private final MapsActivity activity;

    public MapsActivityProvider(MapsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int selector = this.selector;
        final MapsActivity activity = this.activity;
        // Selector 0 returns readUseCase, 1 returns readImageType, and any other value returns
        // provideValue, each given the stored activity.
        switch (selector) {
            case READ_USE_CASE_ID:
                return MapsActivity.readUseCase(activity);
            case IMAGE_TYPE_ID:
                return MapsActivity.readImageType(activity);
            default:
                return MapsActivity.provideValue(activity);
        }
    }
}
