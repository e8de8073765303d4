/*
 * Soft-deletes a cash transaction by loading the stored row, setting its deleted flag to 1 and
 * saving it again instead of removing it.
 */
package com.garlazo.bulk.usecase

import com.garlazo.bulk.repository.UserTransactionRepository
import javax.inject.Inject

class DeleteCashTransaction @Inject constructor(
    private val userTransactionRepository: UserTransactionRepository
) {

    suspend operator fun invoke(transactionId : String){
        // Only a missing transaction reaches the throw, because the save step returns the same
        // non-null row.
        userTransactionRepository.getTransaction(transactionId)?.apply {
            deleted = 1
        }?.also {
            userTransactionRepository.saveCashTransaction(it)
        }?: throw Exception("Delete operation failed, invalid transaction id ")
    }

}
