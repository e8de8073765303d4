/*
 * Plain holder for values passed on exit; every field defaults to null, so callers set only what
 * they have.
 */
package com.garlazo.payments.data.model

data class PaymentExitIntentData(
    val fragmentId: Int? = null,
    val customerId: String? = null,
    val bookId: String? = null
) {
    override fun toString(): String {
        return "PaymentExitIntentData(fragmentId=$fragmentId, customerId=$customerId, bookId=$bookId)"
    }
}
