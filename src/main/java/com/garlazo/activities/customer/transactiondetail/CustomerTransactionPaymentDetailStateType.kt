/*
 * Four state constants; declaration order fixes their ordinals, from IDLE 0 to Error 3.
 */
package com.garlazo.activities.customer.transactiondetail

enum class CustomerTransactionPaymentDetailStateType {
    IDLE, Loading, Loaded, Error
}
