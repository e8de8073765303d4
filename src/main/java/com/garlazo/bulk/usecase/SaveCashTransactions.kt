/*
 * Saves a new cash transaction. It generates an id, maps the user model to a database entity,
 * stamps the id onto the entity and returns the repository's save response unchanged.
 */
package com.garlazo.bulk.usecase

import com.garlazo.bulk.mapper.CashTransactionMapper
import com.garlazo.bulk.model.Response
import com.garlazo.bulk.model.UserCashTransaction
import com.garlazo.bulk.repository.UserTransactionRepository
import com.garlazo.database.entity.CashTransactionEntity
import javax.inject.Inject

class SaveCashTransactions @Inject constructor(
    private val userTransactionRepository: UserTransactionRepository,
    private val mapper: CashTransactionMapper,
    private val generateUniqueId: GenerateUniqueId,
) {

    suspend operator fun invoke(userCashTransaction: UserCashTransaction): Response<String> {
        val id = generateUniqueId()
        val entity: CashTransactionEntity = mapper.map(userCashTransaction)
        // The id is assigned after mapping, so it overwrites whatever id the mapper left on the
        // entity.
        entity.cashTransactionId = id
        return userTransactionRepository.saveCashTransaction(entity)
    }
}
