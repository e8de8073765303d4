/*
 * Fetches the signed identity for the fixed brand "buku_warung" and turns it into the domain
 * UdeskSignedIdentity. Any failure throws instead of returning a partial result. A non-2xx status
 * or a blank field throws IllegalStateException, and a null body throws IllegalArgumentException.
 */
package com.garlazo.customersupport.data.udesk

import com.garlazo.customersupport.domain.UdeskSignedIdentity
import com.garlazo.customersupport.domain.UdeskSignedIdentityProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the Udesk signed identity claims from the backend.
 */
@Singleton
class UdeskSignedIdentityProviderImpl @Inject constructor(
    private val api: UdeskIdentityApi
) : UdeskSignedIdentityProvider {

    override suspend fun fetchSignedIdentity(): UdeskSignedIdentity {
        val response = api.getSignedIdentity("buku_warung")
        if (!response.isSuccessful) {
            // The message includes the HTTP status code.
            error("Signed-identity request failed: ${response.code()}")
        }

        val body = requireNotNull(response.body()) { "Empty signed-identity response" }

        return UdeskSignedIdentity(
            webToken = body.webToken.requireField("web_token"),
            nonce = body.nonce.requireField("nonce"),
            timestamp = body.timestamp.requireField("timestamp"),
            signature = body.signature.requireField("signature"),
            encryptionAlgorithm = body.encryptionAlgorithm.requireField("encryption_algorithm")
        )
    }

    /**
     * The check on isNullOrBlank lets the compiler treat this as non-null, so it can be returned
     * as a String.
     */
    private fun String?.requireField(name: String): String {
        check(!isNullOrBlank()) { "Missing '$name' in signed-identity response" }
        return this
    }
}
