/*
 * KYC tiers: ADVANCED and SUPREME count as verified, and NON_KYC does not.
 */
package com.garlazo.payments.constants

enum class KycTier {
    NON_KYC, ADVANCED, SUPREME;

    fun isVerified(): Boolean = this == ADVANCED || this == SUPREME
    fun isNotVerified(): Boolean = !isVerified()
}
