/*
 * Whether KYC is required or optional, with two values and no behaviour.
 */
package com.garlazo.payments.constants

enum class KycRequirement {
    REQUIRED,
    OPTIONAL
}
