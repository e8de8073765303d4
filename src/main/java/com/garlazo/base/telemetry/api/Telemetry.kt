package com.garlazo.base.telemetry.api

/**
 * One analytics sink: an event with its parameters, or an update of the user's profile.
 */
interface Telemetry {
    fun record(event: String, parameter: Map<String, Any>)

    fun recordProfile(parameter: Map<String, Any>)
}
