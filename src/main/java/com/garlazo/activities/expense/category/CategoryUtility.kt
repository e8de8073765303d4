/*
 * Declares a lookup of a Category by id and cash transaction type with a nullable result.
 */
package com.garlazo.activities.expense.category

import com.garlazo.bulk.CashTransactionType

interface CategoryUtility {
    fun getCategoryIfExists(categoryId: String, transactionType: CashTransactionType): Category?
}
