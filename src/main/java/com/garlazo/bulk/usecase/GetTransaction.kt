/*
 * Reads cash transactions from the repository: invoke fetches one by id, giving null when it is
 * absent, and all exposes every transaction of a book as a Flow of lists.
 */
package com.garlazo.bulk.usecase

import com.garlazo.bulk.repository.UserTransactionRepository
import com.garlazo.database.entity.CashTransactionEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTransaction @Inject constructor(
    private val userTransactionRepository: UserTransactionRepository
) {

    suspend operator fun invoke(transactionId: String): CashTransactionEntity? = userTransactionRepository.getTransaction(transactionId)
    suspend fun all(bookId: String): Flow<List<CashTransactionEntity>> = userTransactionRepository.getAllTransaction(bookId)

}
