package com.garlazo.internal.config

/**
 * Credential key for Firebase GCM Sender ID.
 */
object FirebaseGcmSenderId : CredentialKey
