/*
 * Retrofit interface for the risk endpoints. It fetches whitelist groups by code and posts a
 * book-name validation against the blacklist.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.data.model.WhitelistGroup

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RiskRemoteDataSource {

    @GET("whitelist")
    suspend fun getWhitelistGroups(
        @Query("groupCode") groupCode: String
    ): ApiResponse<List<WhitelistGroup>>

    /**
     * Any as the body type means callers get no typed payload and should mainly read the response
     * status.
     */
    @POST("blacklist/name/validate")
    suspend fun validateBookName(
        @Body requestBody: BookValidationRequest
    ): ApiResponse<Any>
}
