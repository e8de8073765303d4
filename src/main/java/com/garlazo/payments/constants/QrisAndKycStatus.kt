/*
 * Four review states; ordinals and values() follow declaration order, so reordering changes them.
 */
package com.garlazo.payments.constants

enum class QrisAndKycStatus {
    REJECTED, VERIFIED, INITIAL, PENDING
}
