package com.garlazo.internal.config

/**
 * Credential key for Firebase App ID.
 */
object FirebaseAppId : CredentialKey
