/*
 * Plain value holder for three integer transaction counts, compared by value.
 */
package com.garlazo.database.dto

data class CustomerTransactionSummaryDto(
    val total: Int,
    val paid: Int,
    val remaining: Int
)
