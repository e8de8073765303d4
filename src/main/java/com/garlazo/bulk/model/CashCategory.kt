/*
 * Holds a cash category's name, amount and CashCategoryType before mapping.
 */
package com.garlazo.bulk.model

import com.garlazo.bulk.CashCategoryType

data class CashCategory(
    var name: String?,
    val amount: Double,
    val type: CashCategoryType
)
