/*
 * Attaches the current session id from the SessionManager singleton to every outgoing request as
 * an x-session-id header, then passes the request down the OkHttp chain.
 */
package com.garlazo.data.restclient

import com.garlazo.session.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val sessionManager = SessionManager.getInstance()
        val bureauSessionId = sessionManager.bureauSessionId

        requestBuilder.addHeader("x-session-id", bureauSessionId)

        return chain.proceed(requestBuilder.build())
    }
}
