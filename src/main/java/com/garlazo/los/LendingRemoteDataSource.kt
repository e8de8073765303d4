/*
 * Declares the Retrofit endpoints for lending: an eligibility check, a PATCH to the logout path
 * and two user-detail fetches, each returning an ApiResponse.
 */
package com.garlazo.los

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BnplUserDetails
import com.garlazo.payments.data.model.PpobBnplUserDetails

import retrofit2.http.GET
import retrofit2.http.PATCH

interface LendingRemoteDataSource {

    @GET("/los/api/accounts/is-eligible")
    suspend fun isLendingEligible(): ApiResponse<Void>

    @PATCH("/los/brick/v1/logout")
    suspend fun disconnectBrickAccount(): ApiResponse<Any>

    /**
     * Without a leading slash Retrofit resolves this path against the base URL's path, not against
     * the host root.
     */
    @GET("los/api/v1/loans/bnpl/userDetails")
    suspend fun getBnplUserDetails(): ApiResponse<BnplUserDetails>

    @GET("los/api/v3/loans/ppob/userDetails")
    suspend fun getPpobBnplUserDetails(): ApiResponse<PpobBnplUserDetails>
}
