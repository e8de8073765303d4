/*
 * Declares one paged GET of EDC order history for Retrofit and returns the reply wrapped in
 * ApiResponse.
 */
package com.garlazo.activities.edc.orderhistory.data.api

import com.garlazo.activities.edc.orderhistory.model.EdcOrderHistoryResponse
import com.garlazo.data.restclient.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface EdcOrderHistoryApi {
    /**
     * Retrofit leaves any null query parameter out of the URL, so a null type, sort or date sends
     * no such filter, while page_number and page_size are always sent.
     */
    @GET("ac/api/v2/edc/order/history")
    suspend fun getEdcOrderHistory( @Query(value = "plan_type") type : String?,
                                    @Query(value = "page_number") pageNumber: Int,
                                    @Query(value = "page_size") pageSize: Int,
                                    @Query(value = "sort") order: String?,
                                    @Query(value = "start_date") startDate: String?,
                                    @Query(value = "end_date") endDate: String?,
    ): ApiResponse<EdcOrderHistoryResponse>
}
