/*
 * Retrofit API that uploads a single cash transaction body to the sync endpoint as a suspending
 * POST and gets back an ApiResponse with no payload.
 */
package com.garlazo.data.transaction.implementation.remote.api

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.transaction.implementation.remote.api.request.CashTransactionBody
import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionRemote {

    @POST("/ac/api/v1/cash/transactions/sync")
    suspend fun syncCashTransaction(@Body body: CashTransactionBody): ApiResponse<Unit>
}
