/*
 * Retrofit call that fetches one page of an account's transaction history, with the account id in
 * the URL path and the filters in the query.
 */
package com.garlazo.activities.edc.cardhistory.data.api

import com.garlazo.activities.edc.cardhistory.model.TransactionHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CardTransactionHistoryApi {
    /**
     * Retrofit leaves out query values that are null, so type, order and dates act as optional
     * filters, while page number and size are always sent.
     */
    @GET("edc-adapter/transaction/history/{account_id}")
    suspend fun getTransactionDetails(
        @Path("account_id") accountId: String,
        @Query("type") type: String?,
        @Query("page_number") pageNumber: Int,
        @Query("page_size") pageSize: Int,
        @Query("order") order: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): Response<TransactionHistoryResponse>?
}
