package com.garlazo.internal.config

/**
 * Credential key for HMAC Secret.
 */
object HmacSecret : CredentialKey
