package com.garlazo.internal.config

/**
 * Credential key for Firebase API Key.
 */
object FirebaseApiKey : CredentialKey
