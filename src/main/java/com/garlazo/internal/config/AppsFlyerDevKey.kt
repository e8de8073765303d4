package com.garlazo.internal.config

/**
 * Credential key for AppsFlyer Dev Key.
 */
object AppsFlyerDevKey : CredentialKey
