/*
 * Reads each credential from the session manager on every access, so the values follow the current
 * session. A missing value becomes an empty string.
 */
package com.garlazo.activities

import com.garlazo.session.SessionManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultAuthTokenProvider @Inject constructor() : AuthTokenProvider {
    override val accessToken: String
        get() = SessionManager.getInstance().garlazoToken ?: ""
    override val refreshToken: String
        get() = SessionManager.getInstance().sessionToken ?: ""
    override val userId: String
        get() = SessionManager.getInstance().userId ?: ""
}
