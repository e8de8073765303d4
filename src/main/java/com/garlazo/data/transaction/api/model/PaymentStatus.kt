/*
 * The two payment states a CashTransaction carries: Paid or NotPaid.
 */
package com.garlazo.data.transaction.api.model

enum class PaymentStatus {
    Paid, NotPaid
}
