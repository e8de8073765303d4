package com.garlazo.internal.config

/**
 * Interface for Firebase credentials.
 */
interface FirebaseCredentials
