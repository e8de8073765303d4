/*
 * Nullable string checks against KybStatus names: pending covers RESUBMISSION and both pending
 * states, rejected covers both rejected states, and null gives false.
 */
package com.garlazo.payments.constants

fun String?.isPendingStatus() = this == KybStatus.PENDING_VERIFICATION.toString() || this == KybStatus.PENDING_MANUAL_VERIFICATION.toString() || this == KybStatus.RESUBMISSION.toString()

fun String?.isRejectedStatus() = this == KybStatus.REJECTED.toString() || this == KybStatus.MANUALLY_REJECTED.toString()
