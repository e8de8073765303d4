package com.garlazo.internal.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of HMAC credentials using RuntimeConfig (JNI).
 */
@Singleton
class HmacCredentialsImpl @Inject constructor() : HmacCredentials {
    /**
     * Creating RuntimeConfig loads the native library. A missing library fails construction of
     * this singleton.
     */
    private val runtimeConfig = RuntimeConfig()
    
    /**
     * Retrieves the HMAC secret.
     * @return HMAC secret, or empty string if not found
     */
    override fun getHmacSecret(): String = requireCredential(runtimeConfig.a15(), HmacSecret)
}
