/*
 * Signed identity fields fetched for Udesk, all non-null strings passed to buildChatUrl.
 */
package com.garlazo.customersupport.domain

data class UdeskSignedIdentity(
    val webToken: String,
    val nonce: String,
    val timestamp: String,
    val signature: String,
    val encryptionAlgorithm: String
)
