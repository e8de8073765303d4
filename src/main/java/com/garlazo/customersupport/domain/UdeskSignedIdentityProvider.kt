/*
 * Suspending fetch of the signed identity; UdeskChatUrlBuilder calls it last, after the
 * authentication check.
 */
package com.garlazo.customersupport.domain

interface UdeskSignedIdentityProvider {
    suspend fun fetchSignedIdentity(): UdeskSignedIdentity
}
