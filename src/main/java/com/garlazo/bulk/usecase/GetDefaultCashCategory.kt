/*
 * Resolves the category a transaction is filed under: it picks a name, trims any "::" suffix,
 * checks it against known categories for the transaction type, and only then creates or fetches
 * the stored cash category.
 */
package com.garlazo.bulk.usecase

import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.expense.category.CategoryUtility
import com.garlazo.bulk.CashTransactionType
import com.garlazo.bulk.model.CashCategory
import com.garlazo.database.entity.CashCategoryEntity
import javax.inject.Inject

class GetDefaultCashCategory @Inject constructor(
    private val categoryUtility: CategoryUtility,
    private val createOrGetCashCategory: CreateOrGetCashCategory
){

    private val categoryCashOut = "cashOut"
    private val caetgoryCashIn = "cashIn"

    suspend operator fun invoke(cashCategory: CashCategory,transactionType: CashTransactionType): CashCategoryEntity? {
        // With no name, DEBIT falls back to "cashOut" and every other type to "cashIn".
        val categoryName = (cashCategory.name?:(if (transactionType == CashTransactionType.DEBIT) categoryCashOut else caetgoryCashIn))
        //only names containing "::" are split, keeping the part before it
        val defaultCatName = categoryName.takeIf { !categoryName.contains("::") }
            ?:categoryName.split(Regex("::")).first()
        // For example "Food::Lunch" is looked up as "Food", while a name without "::" is used
        // whole.
        val category: Category? = categoryUtility.getCategoryIfExists(defaultCatName, transactionType)
        category?.let {
            // This overwrites the caller's name with the matched one, so the id formatted
            // downstream follows that name.
            cashCategory.name = category.name
            return createOrGetCashCategory(cashCategory)
        }
        // An unknown name returns null and creates nothing.
        return null
    }
}
