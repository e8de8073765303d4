/*
 * Passes order-history queries straight to the API, with no caching or mapping.
 */
package com.garlazo.activities.edc.orderhistory.data.repository

import com.garlazo.activities.edc.orderhistory.data.api.EdcOrderHistoryApi
import com.garlazo.activities.edc.orderhistory.model.EdcOrderHistoryResponse
import com.garlazo.data.restclient.ApiResponse

import javax.inject.Inject

class EdcOrderHistoryRepo @Inject constructor(private val api : EdcOrderHistoryApi){

    suspend fun getEdcOrderHistory(
        pageNumber: Int,
        pageSize: Int,
        order: String?,
        startDate: String?,
        endDate: String?,
        type: String?
    ): ApiResponse<EdcOrderHistoryResponse> {
        // The API takes type first and this method takes it last, so the arguments are reordered
        // here and callers must pass type as the final one.
        return api.getEdcOrderHistory(type, pageNumber, pageSize, order, startDate, endDate)
    }
}
