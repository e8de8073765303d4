/*
 * A smaller KYC status set of four values: initial, pending, verified, rejected.
 */
package com.garlazo.payments.constants

enum class KycStatusMetadata {
    INITIAL, PENDING, VERIFIED, REJECTED
}
