package com.garlazo.feature.transaction.record.screen

/**
 * The transaction that the screen records or edits, as the activity's view model hands it to both
 * pages (missing from the first commit). Both ids are null for a new record.
 */
data class TransactionRecord(
    val cashTransactionId: String?,
    val cashCategoryId: String?
)
