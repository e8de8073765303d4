/*
 * Enumerates PIN change statuses: pending steps, and REJECTED, VERIFIED or VOID.
 */
package com.garlazo.edc.payments.ui.core

enum class PinChangeStatus {
    PENDING_OTP_VERIFICATION,
    PENDING_PIN_INPUT,
    PENDING_MANUAL_VERIFICATION,
    REJECTED,
    VERIFIED, VOID
}
