/*
 * Holds a warning title and message with optional bank-code lists, payment types and amount
 * bounds; minAmount defaults to 0.0, maxAmount to null.
 */
package com.garlazo.payments.data.model

data class ReceiverWarning(
     val applicableBankCodes: List<String>? = null,
     val applicableBankCodesExcept: List<String>? = null,
     val paymentTypes: List<String>? = null,
     val minAmount: Double? = 0.0,
     val maxAmount: Double? = null,
     val message: String? = "",
     val title: String? = ""
)
