/*
 * Six KYC status values, declared without fields or methods.
 */
package com.garlazo.payments.constants

enum class KycStatus {
    INITIAL, PENDING_VERIFICATION, PENDING_MANUAL_VERIFICATION, MANUALLY_VERIFIED, VERIFIED, REJECTED
}
