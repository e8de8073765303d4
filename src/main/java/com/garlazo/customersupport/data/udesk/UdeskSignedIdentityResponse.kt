/*
 * Gson shape of the identity response, mapping snake_case JSON keys to properties. Every property
 * is nullable because absent keys stay null; the provider validates them.
 */
package com.garlazo.customersupport.data.udesk

import com.google.gson.annotations.SerializedName

data class UdeskSignedIdentityResponse(
    @SerializedName("web_token")
    val webToken: String?,

    @SerializedName("nonce")
    val nonce: String?,

    @SerializedName("timestamp")
    val timestamp: String?,

    @SerializedName("signature")
    val signature: String?,

    @SerializedName("encryption_algorithm")
    val encryptionAlgorithm: String?
)
