package com.garlazo.activities.edc.orderhistory.usecase

import com.garlazo.activities.edc.cardhistory.model.HistoryItem
import com.garlazo.activities.edc.orderhistory.data.repository.EdcOrderHistoryRepo
import com.garlazo.activities.edc.orderhistory.model.EdcOrderHistoryResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Paging, ordering, date range and type are passed to the repo unchanged. The result is the
 * history list from a successful response only.
 */
class EdcOrderHistoryUseCase @Inject constructor(private val repo: EdcOrderHistoryRepo) {
    suspend fun getTransactionHistory(
        pageNumber: Int,
        pageSize: Int,
        order: String?,
        startDate: String?,
        endDate: String?,
        type: String?
    ): ArrayList<HistoryItem> {
        val response =
            try {
                // Any repo failure other than cancellation is rethrown as a plain Exception with no message or cause.
                repo.getEdcOrderHistory(pageNumber, pageSize, order, startDate, endDate, type)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw Exception()
            }

        // Any failure while reading the response surfaces as a plain Exception
        return try {
            (response as? ApiSuccessResponse<*>)?.let {
                // A non-success response, or a null body, data or history, ends in the throw
                // below.
                it.body as EdcOrderHistoryResponse
            }?.edcOrderData?.history ?: throw Exception()
        } catch (e: Exception) {
            throw Exception()
        }
    }
}
