/*
 * Fetches one page of card transaction history through the repository and returns its history
 * list. Any failure becomes a bare Exception with no message, so the caller never sees the cause:
 * a thrown repository error, an unsuccessful or null response, or a missing body or history.
 */
package com.garlazo.activities.edc.cardhistory.usecase

import com.garlazo.activities.edc.cardhistory.data.repository.CardHistoryRepository
import com.garlazo.activities.edc.cardhistory.model.HistoryItem
import javax.inject.Inject

class CardTransactionHistoryUseCase @Inject constructor(
    private val transactionHistoryRepository: CardHistoryRepository
) {
    suspend fun getTransactionHistory(
        accountId: String,
        pageNumber: Int,
        pageSize: Int,
        order: String?,
        startDate: String?,
        endDate: String?,
        type: String?
    ): ArrayList<HistoryItem> {
        try {
            val response = transactionHistoryRepository.getCardHistory(
                accountId,
                pageNumber,
                pageSize,
                order,
                startDate,
                endDate,
                type
            )
            // The check fails both for a null response and for a non-2xx status, because null is
            // not equal to true.
            if (response?.raw()?.isSuccessful != true) throw Exception()
            return response?.body()?.history!!
        } catch (exception: Exception) {
            // This also catches the exception thrown just above and the null-assertion error,
            // replacing either one.
            throw Exception()
        }
    }

}
