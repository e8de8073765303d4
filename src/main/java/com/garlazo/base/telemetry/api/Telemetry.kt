package com.garlazo.base.telemetry.api

/**
 * An analytics backend: events with their parameters, and properties of the user's profile.
 * AmplitudeTelemetry, AppsFlyerTelemetry and FirebaseTelemetry implement it.
 */
interface Telemetry {
    fun record(event: String, parameter: Map<String, Any>)

    fun recordProfile(parameter: Map<String, Any>)
}
