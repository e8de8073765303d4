/*
 * Wraps TransactionRepository for transaction reads, counts, item inserts and deletes, mostly
 * passing arguments straight through. It adds the session's user and device IDs to the transaction
 * rewrite, and the business ID from User to the cash-based save. No method keeps state of its own,
 * so calls can come in any order.
 */
package com.garlazo.domain.transaction

import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.session.SessionManager
import com.garlazo.session.User

class TransactionUseCase constructor(
    private val repository: TransactionRepository,
    private val customerRepository: CustomerRepository,
    private val sessionManager: SessionManager
) {

    /**
     * Both item-delete methods pass a null transactionId on to the repository unchecked.
     */
    fun deleteAllHistoryItemsForTransaction(transactionId: String?) =
        repository.deleteAllHistoryItemsForTransaction(transactionId)

    fun deleteAllItemsForTransaction(transactionId: String?) =
        repository.deleteAllItemsForTransaction(transactionId)

    // Marks the transaction as deleted by rewriting it with the deleted flag set
    fun deleteCustomerTransactionById(transaction: TransactionEntity) {
        repository.updateExistingTransaction(
            sessionManager.userId, sessionManager.deviceId,
            transaction.transactionId, transaction.customerId, transaction.amount.toDouble(),
            transaction.date, transaction.description, 1
        )
    }

    fun getCashTransactionCountWithDeletedRecords(): Int =
        repository.cashTransactionCountWithDeletedRecords

    fun getCashTransactionForCustomerTransaction(customerTransactionId: String): CashTransactionEntity? =
        repository.getCashTransactionByCustomerTransactionId(customerTransactionId)

    fun getCustomerById(customerId: String): CustomerEntity? = repository.getCustomerById(customerId)

    fun getCustomerId(cashTransactionId: String): String? = repository.getCustomerId(cashTransactionId)

    fun getCustomerTransactionById(customerTransactionId: String): TransactionEntity? =
        repository.getTransactionById(customerTransactionId)

    fun getGuestTranscationCount(): Int = repository.guestTransactionCount

    fun getTransactionItems(transactionId: String): List<TransactionItemsEntity>? =
        repository.getTransactionItems(transactionId)

    fun getTranscationCount(): Int = repository.transactionCount

    fun getUtangTransactionCountWithDeletedRecords(): Int =
        repository.utangTransactionCountWithDeletedRecords

    fun insertTransactionItems(list: List<TransactionItemsEntity>) =
        repository.insertTransactionItems(list)

    fun saveCustomerTransactionForCash(
        customerId: String?,
        amount: Double,
        date: String?,
        description: String?,
        attachment: String?
    ): String? {
        // The business ID comes from User rather than sessionManager. The returned String is
        // whatever the repository gives back, which may be null.
        return repository.saveCustomerTransactionFromCashTransaction(
            User.getBusinessId(),
            customerId, amount, date, description
        )
    }
}
