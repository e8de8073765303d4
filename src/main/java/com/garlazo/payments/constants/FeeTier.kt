/*
 * Two fee levels, free or paid, as a plain enum without behaviour.
 */
package com.garlazo.payments.constants

enum class FeeTier {
    FREE,
    PAID
}
