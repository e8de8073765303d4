/*
 * Read-only source of the access token, refresh token and user id.
 */
package com.garlazo.activities

interface AuthTokenProvider {
    val accessToken: String
    val refreshToken: String
    val userId: String
}
