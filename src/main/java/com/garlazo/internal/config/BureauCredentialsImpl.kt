package com.garlazo.internal.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of bureau credentials using RuntimeConfig (JNI).
 * 
 * Provides bureau-specific credentials:
 * - Bureau Client ID
 */
@Singleton
class BureauCredentialsImpl @Inject constructor() : BureauCredentials {
    /**
     * Creating RuntimeConfig loads the native library. If the library is absent,
     * UnsatisfiedLinkError is thrown while this singleton is constructed.
     */
    private val runtimeConfig = RuntimeConfig()
    
    /**
     * Retrieves Bureau Client ID.
     * @return Bureau Client ID, or empty string if not found
     */
    override fun getBureauClientId(): String = requireCredential(runtimeConfig.a12(), BureauClientId)
}
