/*
 * Logs telemetry events to the Firebase Analytics instance held by AppAnalytics, turning the
 * parameter map into a Bundle first. The instance is read from AppAnalytics again on every call.
 */
package com.garlazo.base.telemetry.implementation

import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.utils.toBundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseTelemetry @Inject constructor() : Telemetry {

    private val firebaseAnalytics: FirebaseAnalytics
        get() = AppAnalytics.firebaseAnalytics

    override fun record(event: String, parameter: Map<String, Any>) {
        firebaseAnalytics.logEvent(event, parameter.toBundle())
    }

    override fun recordProfile(parameter: Map<String, Any>) {

    }
}
