/*
 * Adapts an RxJava Consumer to two MainActivity handlers, each of which receives the activity and
 * the Intent captured at construction along with the emitted value. Id 0 reads the value as a Map
 * for handleIntentData, and any other id reads it as a Throwable for handleIntentError.
 */
package com.garlazo.activities.home;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class MainActivityIntentConsumer implements Consumer {
    public final int id;
    public final MainActivity activity;
    public final Intent intent;

    public MainActivityIntentConsumer(MainActivity mainActivity, Intent intent, int id) {
        this.id = id;
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                Map data = (Map) value;
                MainActivity.handleIntentData(this.activity, this.intent, data);
                return;
            default:
                // The cast is unchecked until run time, so a non-Throwable value arriving under a
                // non-zero id throws ClassCastException inside accept.
                Throwable throwable = (Throwable) value;
                MainActivity.handleIntentError(this.activity, this.intent, throwable);
                return;
        }
    }
}
