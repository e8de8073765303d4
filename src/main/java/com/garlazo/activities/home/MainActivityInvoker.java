/*
 * Wraps one of six static MainActivity methods as a no-argument Kotlin function, chosen by the id
 * fixed at construction, so the same class can stand in for several different deferred calls on
 * the activity.
 */
package com.garlazo.activities.home;

import kotlin.jvm.functions.Function0;

public final class MainActivityInvoker implements Function0 {
    public final int id;
    public final MainActivity activity;

    public MainActivityInvoker(MainActivity mainActivity, int id) {
        this.id = id;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 through 4 each map to a single method, and any other id, negative or above 4,
        // falls through to invokeFallback, so this switch never throws for an unknown id.
        switch (this.id) {
            case 0:
                return MainActivity.invokeAction(this.activity);
            case 1:
                return MainActivity.invokeTask(this.activity);
            case 2:
                return MainActivity.invokeJob(this.activity);
            case 3:
                return MainActivity.invokeStep(this.activity);
            case 4:
                return MainActivity.invokeCall(this.activity);
            default:
                return MainActivity.invokeFallback(this.activity);
        }
    }
}
