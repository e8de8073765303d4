package com.garlazo.internal.config

/**
 * Credential key for Firebase Storage Bucket.
 */
object FirebaseStorageBucket : CredentialKey
