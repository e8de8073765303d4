package com.garlazo.internal.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of AppsFlyer credentials using RuntimeConfig (JNI).
 */
@Singleton
class AppsFlyerCredentialsImpl @Inject constructor() : AppsFlyerCredentials {
    /**
     * First use of RuntimeConfig loads the native library; one instance per singleton.
     */
    val runtimeConfig = RuntimeConfig()
}
