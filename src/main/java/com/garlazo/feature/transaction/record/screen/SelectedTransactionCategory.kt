package com.garlazo.feature.transaction.record.screen

import com.garlazo.data.transaction.api.model.TransactionCategory

/**
 * A category chip of the record pages with whether it is the selected one (missing from the first
 * commit).
 */
data class SelectedTransactionCategory(
    val category: TransactionCategory,
    val isSelected: Boolean = false
)
