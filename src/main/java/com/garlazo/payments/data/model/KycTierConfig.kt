/*
 * Groups lists of feature names by KYC level, and each list defaults to null.
 */
package com.garlazo.payments.data.model

data class KycTierConfig(
    val featuresAllowedForNonKyc: List<String>? = null,
    val featuresAllowedForKycAdvanced: List<String>? = null,
    val featuresAllowedForKycSupreme: List<String>? = null,
)
