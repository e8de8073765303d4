/*
 * Stamps each outgoing request with JSON content headers, the app version and origin headers, the
 * session's app instance id and the device's default time zone id, then appends the constructor's
 * extra headers before passing the request down the chain.
 */
package com.garlazo.data.restclient

import com.garlazo.debug.DebugHeaderStore
import com.garlazo.session.SessionManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(
    private val additionalHeaders: Map<String, String> = emptyMap()
) : Interceptor {

    /**
     * Lets code that Hilt does not inject fetch the singleton DebugHeaderStore.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DebugHeaderEntryPoint {
        fun debugHeaderStore(): DebugHeaderStore
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader("USER-PSEUDO-INSTANCE-ID", SessionManager.getInstance().appInstanceId)
            .addHeader("X-APP-VERSION-NAME", "3.93.1")
            .addHeader("buku-origin", "example-app")
            .addHeader("X-APP-VERSION-CODE", "5563")
            .addHeader("X-TIMEZONE", TimeZone.getDefault().id)

        // Add any additional headers that were passed in
        for ((key, value) in additionalHeaders) {
            // addHeader appends rather than replaces, so an extra key that matches a fixed header
            // name sends both values.
            builder.addHeader(key, value)
        }

        return chain.proceed(builder.build())
    }
}
