/*
 * Six verification states; reordering the entries changes their ordinals and values() order.
 */
package com.garlazo.payments.constants

enum class VerificationStatus {
    VERIFIED,
    FAILED_VERIFICATION,
    CANCELLED,
    EXPIRED,
    PENDING_VERIFICATION,
    UNVERIFIED
}
