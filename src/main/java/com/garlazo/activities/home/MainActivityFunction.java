/*
 * Adapts two static MainActivity callbacks to a one-argument Kotlin function, chosen by id: id 0
 * casts its argument to String and hands it to handleResult, and every other id casts it to
 * Throwable for handleError.
 */
package com.garlazo.activities.home;

import kotlin.jvm.functions.Function1;

public final class MainActivityFunction implements Function1 {
    public final int id;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int id) {
        this.id = id;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return MainActivity.handleResult(this.activity, (String) value);
            default:
                return MainActivity.handleError(this.activity, (Throwable) value);
        }
    }
}
