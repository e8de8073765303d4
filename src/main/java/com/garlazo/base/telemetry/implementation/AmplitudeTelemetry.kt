/*
 * Forwards telemetry events and profile updates to the shared AppAnalytics helpers. Each parameter
 * map is turned into a JSON object first; events go to trackEventWithProps and profiles go to
 * updateMixpanelProfile.
 */
package com.garlazo.base.telemetry.implementation

import com.amplitude.api.AmplitudeClient
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.utils.toJSONObject
import javax.inject.Inject

class AmplitudeTelemetry @Inject constructor() : Telemetry {

    private val amplitude: AmplitudeClient
        get() = AppAnalytics.amplitudeClient

    override fun record(event: String, parameter: Map<String, Any>) {
        AppAnalytics.trackEventWithProps(event, parameter.toJSONObject())
    }

    override fun recordProfile(parameter: Map<String, Any>) {
        AppAnalytics.updateMixpanelProfile(parameter.toJSONObject())
    }
}
