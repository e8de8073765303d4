/*
 * Passes history requests straight to the injected API and returns its response as is, including a
 * null result, with no mapping or error handling.
 */
package com.garlazo.activities.edc.cardhistory.data.repository

import com.garlazo.activities.edc.cardhistory.data.api.CardTransactionHistoryApi
import com.garlazo.activities.edc.cardhistory.model.TransactionHistoryResponse
import javax.inject.Inject
import retrofit2.Response

class CardHistoryRepository @Inject constructor(private val cardTransactionHistoryApi: CardTransactionHistoryApi) {
    suspend fun getCardHistory(
        accountId: String,
        pageNumber: Int,
        pageSize: Int,
        order: String?,
        startDate: String?,
        endDate: String?,
        type: String?
    ): Response<TransactionHistoryResponse>? {
        // Arguments go by position and the API expects type second rather than last as here, so
        // keep the order matched when editing either signature.
        return cardTransactionHistoryApi.getTransactionDetails(accountId, type, pageNumber, pageSize, order, startDate, endDate)
    }
}
