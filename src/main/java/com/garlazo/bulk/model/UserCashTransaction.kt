/*
 * Carries one user-entered cash transaction, with its category, optional contact and payment
 * status, as the input that CashTransactionMapping turns into an entity.
 */
package com.garlazo.bulk.model

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.bulk.CashTransactionStatus
import com.garlazo.bulk.CashTransactionType

data class UserCashTransaction(
    var categoryId: String?,
    var cashCategory: CashCategory,
    val contact: Contact?,
    val paidStatus: CashTransactionStatus,
    val transactionDate: String?,
    val amount: Double,
    val buyingPrice: Double,
    val notes: String,
    var customerTransactionId: String?,
    val cashTransactionType: CashTransactionType,
    val transactionId: String?,
    val customerId: String?
) {
    /**
     * Derived from paidStatus on each read: FULLY_PAID gives 0 and any other status gives 1.
     */
    val status: Int
        get() = if (paidStatus == CashTransactionStatus.FULLY_PAID)
            0
        else
            1
}
