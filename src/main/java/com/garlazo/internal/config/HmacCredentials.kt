package com.garlazo.internal.config

/**
 * Interface for HMAC credentials.
 * Provides access to the HMAC secret.
 */
interface HmacCredentials {
    /**
     * Never returns null; an empty string means the secret is missing.
     */
    fun getHmacSecret(): String
}
