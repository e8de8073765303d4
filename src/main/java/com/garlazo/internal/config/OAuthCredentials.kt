package com.garlazo.internal.config

/**
 * Interface for OAuth credentials.
 * Provides access to OAuth client ID and secret.
 */
interface OAuthCredentials {
    /**
     * Both getters never return null; empty means the value is missing.
     */
    fun getOAuthClientId(): String
    fun getOAuthClientSecret(): String
}
