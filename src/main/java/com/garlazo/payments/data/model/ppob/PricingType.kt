/*
 * Lists two pricing choices as plain constants with no fields, so their ordinals follow
 * declaration order.
 */
package com.garlazo.payments.data.model.ppob

enum class PricingType {
    SELLING_AMOUNT,
    PROFIT_MARGIN
}
