package com.garlazo.internal.config

/**
 * Interface for bureau credentials.
 * Provides access to the bureau client ID.
 */
interface BureauCredentials {
    /**
     * Never returns null; an empty string means the credential is missing.
     */
    fun getBureauClientId(): String
}
