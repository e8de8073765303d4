/*
 * Transaction kinds, each holding a type string equal to its own name.
 */
package com.garlazo.activities.edc.cardhistory.enums

enum class TransactionType(val type: String) {
    BALANCE_INQUIRY("BALANCE_INQUIRY"),
    TRANSFER_INQUIRY("TRANSFER_INQUIRY"),
    TRANSFER_POSTING("TRANSFER_POSTING")
}
