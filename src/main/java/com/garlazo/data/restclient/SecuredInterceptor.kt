/*
 * Adds a Bearer Authorization header, built from the session token, to each request it intercepts.
 */
package com.garlazo.data.restclient

import com.garlazo.session.SessionManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SecuredInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder.addHeader("Authorization", authToken)
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }

    private val authToken: String
        /**
         * The getter reads the token on every call, so a token updated in SessionManager applies
         * to the next request.
         */
        private get() = "Bearer " + SessionManager.getInstance().garlazoToken

    companion object {
        private const val KEY_TOKEN = "key_token"
    }
}
