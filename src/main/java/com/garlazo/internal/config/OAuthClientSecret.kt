package com.garlazo.internal.config

/**
 * Credential key for OAuth Client Secret.
 */
object OAuthClientSecret : CredentialKey
