package com.garlazo.internal.config

/**
 * Credential key for Amplitude Legacy API Key.
 */
object AmplitudeLegacyApiKey : CredentialKey
