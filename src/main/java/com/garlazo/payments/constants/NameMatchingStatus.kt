/*
 * Three name matching results: failed, verified, or still pending verification.
 */
package com.garlazo.payments.constants

enum class NameMatchingStatus {
    FAILED_VERIFICATION, VERIFIED, PENDING_VERIFICATION
}
