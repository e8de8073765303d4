/*
 * Copies the current access token, refresh token and user id into the shared WebView cookie store
 * as three Secure, SameSite=Lax cookies for one API host, then flushes the store. Empty provider
 * values still produce cookies with empty values.
 */
package com.garlazo.activities

import android.webkit.CookieManager
import javax.inject.Inject

class InjectCookiesUseCase @Inject constructor(
    private val authTokenProvider: AuthTokenProvider
) {
    fun execute() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        val accessToken = authTokenProvider.accessToken
        val refreshToken = authTokenProvider.refreshToken
        val userId = authTokenProvider.userId

        // Set the cookies for the access cookie values
        cookieManager.setCookie("https://api-v4.service.example", "access_token=$accessToken; Path=/; Secure; SameSite=Lax")
        cookieManager.setCookie("https://api-v4.service.example", "refresh_token=$refreshToken; Path=/; Secure; SameSite=Lax")
        cookieManager.setCookie("https://api-v4.service.example", "user_id=$userId; Path=/; Secure; SameSite=Lax")
        // Writes the cookies to persistent storage now instead of waiting for the periodic sync.
        cookieManager.flush()
    }
}
