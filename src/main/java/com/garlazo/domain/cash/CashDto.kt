/*
 * Carries the details of one cash transaction, such as its amounts, parties, dates and traded
 * products, in a single value object.
 */
package com.garlazo.domain.cash

import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.CashTransactionEntity

/**
 * Only amount, note and currentCashTransaction are var and can change after construction; equals,
 * hashCode and copy still include them.
 */
data class CashDto(
    val category: Category,
    val contact: Contact?,
    val status: Int,
    val transactionDate: String?,
    var amount: Double,
    val buyingPrice: Double,
    var note: String,
    var currentCashTransaction: CashTransactionEntity? = null,
    val transactingProducts: List<TransactionItemDto>,
    val customAmount: Double = 0.0,
    val paymentMethod: String = "CASH",
)
