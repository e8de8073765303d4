package com.garlazo.data.restclient

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class RequestIntegrityHeadersGenerator(
    private val hmacSecret: String,
    private val allowedTimeDiffSeconds: Long = 300 // 5 minutes default
) {
    companion object {
        private const val HMAC_ALGORITHM = "HmacSHA256"
        private const val NONCE_LENGTH = 16 // 16 bytes of random data
        private const val HEADER_SIGNATURE = "x-request-signature"
        private const val HEADER_TIMESTAMP = "x-request-timestamp"
        private const val HEADER_NONCE = "x-request-nonce"
    }

    /**
     * Generates security headers for a request body
     * @return Map containing HMAC signature, timestamp and nonce headers
     */
    fun generateSecurityHeaders(requestBody: String): Map<String, String> {
        // Whole seconds since the epoch; this exact string is both signed and sent, so the two
        // must never be formatted separately.
        val timestamp = Instant.now().epochSecond.toString()
        val nonce = generateNonce()
        val signature = calculateSignature(requestBody, timestamp, nonce)

        return mapOf(
            HEADER_SIGNATURE to signature,
            HEADER_TIMESTAMP to timestamp,
            HEADER_NONCE to nonce
        )
    }

    /**
     * Calculates a Base64-encoded HMAC-SHA256 signature over body, timestamp and nonce
     */
    private fun calculateSignature(
        requestBody: String,
        timestamp: String,
        nonce: String
    ): String {
        // Combine request data
        val dataToSign = "$requestBody|$timestamp|$nonce"

        // Calculate HMAC signature over the UTF-8 bytes
        val hmacKeySpec = SecretKeySpec(hmacSecret.toByteArray(StandardCharsets.UTF_8), HMAC_ALGORITHM)
        val mac = Mac.getInstance(HMAC_ALGORITHM)
        mac.init(hmacKeySpec)
        // The signed input is body, timestamp and nonce joined by "|" in that order; the receiver
        // must rebuild it identically.
        val macData = mac.doFinal(dataToSign.toByteArray(StandardCharsets.UTF_8))

        // A 32-byte HMAC encodes to 44 characters; NO_WRAP avoids a trailing newline, which is not
        // allowed in a header value.
        return Base64.encodeToString(macData, Base64.NO_WRAP)
    }

    /**
     * Generates a random Base64-encoded nonce
     */
    private fun generateNonce(): String {
        // 16 random bytes encode to 24 Base64 characters, the last two being "=" padding.
        val nonceBytes = ByteArray(NONCE_LENGTH)
        SecureRandom().nextBytes(nonceBytes)
        return Base64.encodeToString(nonceBytes, Base64.NO_WRAP).trim()
    }
}
