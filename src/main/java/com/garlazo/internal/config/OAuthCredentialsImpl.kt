package com.garlazo.internal.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of OAuth credentials using RuntimeConfig (JNI).
 */
@Singleton
class OAuthCredentialsImpl @Inject constructor() : OAuthCredentials {
    /**
     * Creating RuntimeConfig loads the native library. Each getter calls native code on every
     * invocation; results are not cached here.
     */
    private val runtimeConfig = RuntimeConfig()
    
    /**
     * Retrieves OAuth client ID.
     * @return OAuth client ID, or empty string if not found
     */
    override fun getOAuthClientId(): String = requireCredential(runtimeConfig.a7(), OAuthClientId)
    
    /**
     * Retrieves OAuth client secret.
     * @return OAuth client secret, or empty string if not found
     */
    override fun getOAuthClientSecret(): String = requireCredential(runtimeConfig.a8(), OAuthClientSecret)
}
