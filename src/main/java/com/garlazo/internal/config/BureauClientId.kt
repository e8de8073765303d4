package com.garlazo.internal.config

/**
 * Credential key for Bureau Client ID.
 */
object BureauClientId : CredentialKey
