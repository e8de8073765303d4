/*
 * Adds the session's ops token as the x-ops-token header on each request, and sends an empty value
 * when no token is set.
 */
package com.garlazo.data.restclient

import com.garlazo.session.SessionManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OtpInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()
        val opsToken: String = SessionManager.getInstance().opToken ?: ""
        // addHeader appends, so a request that already carries this header sends it twice.
        requestBuilder.addHeader("x-ops-token", opsToken)
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }
}
