/*
 * Holds one user's bank payout details, store identity, device and terminal identifiers, and
 * account IDs.
 */
package com.garlazo.payments.data.model

import androidx.annotation.Keep

@Keep
data class UserData(
    val bankAccount: String,
    val bankName: String,
    val beneficiaryName: String,
    val deviceId: String,
    val janusAccountId: String,
    val paymentAccountId: String,
    val serialNumber: String,
    val storeAddress: String,
    val storeName: String,
    val tid: String,
    val userId: String
)
