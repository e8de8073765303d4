package com.garlazo.internal.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of Firebase credentials using RuntimeConfig (JNI).
 */
@Singleton
class FirebaseCredentialsImpl @Inject constructor() : FirebaseCredentials {
    /**
     * First use of RuntimeConfig loads the native library; one instance per singleton.
     */
    val runtimeConfig = RuntimeConfig()
}
