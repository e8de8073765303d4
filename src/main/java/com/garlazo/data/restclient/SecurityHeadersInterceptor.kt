package com.garlazo.data.restclient

import com.garlazo.internal.config.HmacCredentials
import com.garlazo.internal.config.HmacCredentialsImpl
import okio.Buffer
import okhttp3.Interceptor
import okhttp3.Response

class SecurityHeadersInterceptor(
    hmacCredentials: HmacCredentials = HmacCredentialsImpl()
) : Interceptor {

    private val headerGenerator = RequestIntegrityHeadersGenerator(hmacCredentials.getHmacSecret())

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val method = originalRequest.method
        val path = originalRequest.url.encodedPath

        // Check if the request method is POST, PUT or PATCH
        val isEligibleMethod = method in listOf("POST", "PUT", "PATCH")

        // Check if the path matches: /api/payments/<id>/disbursements/<id>(/overview)?
        val pathPattern = "^/api/payments/[^/]+/disbursements/[^/]+/?(overview)?$"
        // Matched against the encoded path, e.g. "/api/payments/a1/disbursements/b2", ".../b2/"
        // and ".../b2/overview" all match.
        val isEligiblePath = path.matches(Regex(pathPattern))

        // Only add headers if both conditions are met
        if (isEligibleMethod && isEligiblePath) {
            val body = originalRequest.body

            // Eligible requests without a body are sent unsigned.
            if (body != null) {
                // Read the request body
                val buffer = Buffer()
                // The signature covers the UTF-8 decoding of these exact bytes, so the receiver
                // must hash the raw body as sent.
                body.writeTo(buffer)
                val requestBodyString = buffer.readUtf8()

                // Generate security headers for the body
                val securityHeaders = headerGenerator.generateSecurityHeaders(requestBodyString)

                // Clone the request with updated headers
                val requestBuilder = originalRequest.newBuilder()
                // header() replaces any existing value, so each integrity header appears exactly
                // once.
                securityHeaders.forEach { (key, value) ->
                    requestBuilder.header(key, value)
                }

                return chain.proceed(requestBuilder.build())
            }
        }

        // If no conditions are met, proceed with the original request
        return chain.proceed(originalRequest)
    }
}
