/*
 * KYB status values, matched by name in the string extension checks.
 */
package com.garlazo.payments.constants

enum class KybStatus {
    INITIAL, RESUBMISSION, PENDING_VERIFICATION, PENDING_MANUAL_VERIFICATION, MANUALLY_VERIFIED, VERIFIED, REJECTED, MANUALLY_REJECTED,
}
