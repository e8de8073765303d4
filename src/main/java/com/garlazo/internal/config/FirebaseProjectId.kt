package com.garlazo.internal.config

/**
 * Credential key for Firebase Project ID.
 */
object FirebaseProjectId : CredentialKey
