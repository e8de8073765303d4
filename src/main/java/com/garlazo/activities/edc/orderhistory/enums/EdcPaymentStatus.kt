/*
 * Payment state constants, with three refund-related states after COMPLETED.
 */
package com.garlazo.activities.edc.orderhistory.enums

enum class EdcPaymentStatus {
    CREATED, PAID, COMPLETED, REFUNDING, REFUNDED, REFUNDING_FAILED
}
