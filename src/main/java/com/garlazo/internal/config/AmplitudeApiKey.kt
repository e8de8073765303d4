package com.garlazo.internal.config

/**
 * Credential key for Amplitude API Key.
 */
object AmplitudeApiKey : CredentialKey
