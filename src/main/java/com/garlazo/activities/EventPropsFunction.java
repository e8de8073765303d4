/*
 * Adapts EventLoggingReceiver.putPropertyValue to a one-argument Kotlin function, so each key
 * passed to invoke is sent with the captured builder and JSON object.
 */
package com.garlazo.activities;

import com.garlazo.analytics.AppAnalytics;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class EventPropsFunction implements Function1 {
    public final AppAnalytics.PropBuilder propBuilder;
    public final JSONObject properties;

    public EventPropsFunction(AppAnalytics.PropBuilder propBuilder, JSONObject properties) {
        this.propBuilder = propBuilder;
        this.properties = properties;
    }

    @Override
    public final Object invoke(Object key) {
        // A key that is not a String throws ClassCastException here.
        return EventLoggingReceiver.putPropertyValue(this.propBuilder, this.properties, (String) key);
    }
}
