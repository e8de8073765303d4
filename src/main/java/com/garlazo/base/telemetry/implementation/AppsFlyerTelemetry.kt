/*
 * Sends telemetry events to the AppsFlyer instance held by AppAnalytics. The parameter map is
 * passed unchanged, together with the application context that Hilt injects into the constructor.
 */
package com.garlazo.base.telemetry.implementation

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.telemetry.api.Telemetry
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppsFlyerTelemetry @Inject constructor(
    @ApplicationContext private val context: Context
) : Telemetry {

    private val appsFlyer: AppsFlyerLib
        get() = AppAnalytics.appsFlyer

    override fun record(event: String, parameter: Map<String, Any>) {
        appsFlyer.logEvent(context, event, parameter)
    }

    override fun recordProfile(parameter: Map<String, Any>) {
    }
}
