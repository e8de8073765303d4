package com.garlazo.internal.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of analytics credentials using RuntimeConfig (JNI).
 */
@Singleton
class AnalyticsCredentialsImpl @Inject constructor() : AnalyticsCredentials {
    /**
     * First use of RuntimeConfig loads the native library; one instance per singleton.
     */
    val runtimeConfig = RuntimeConfig()
}
