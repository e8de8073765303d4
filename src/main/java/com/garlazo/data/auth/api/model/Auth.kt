/*
 * Holds the session token and ID token that login returns.
 */
package com.garlazo.data.auth.api.model

data class Auth(
    val sessionToken: String,
    val idToken: String
)
