package com.garlazo.internal.config

/**
 * Credential key for OAuth Client ID.
 */
object OAuthClientId : CredentialKey
