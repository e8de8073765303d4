/*
 * Declares Retrofit calls for the loyalty account with its tier benefits, for posting a
 * profile-completion event, and for the referral list. Every response arrives wrapped in
 * ApiResponse.
 */
package com.garlazo.data.repository

import com.garlazo.activities.referral.leaderboard.models.LoyaltyResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.CompletionRequest
import com.garlazo.data.restclient.ResponseWrapper
import com.garlazo.payments.data.model.ReferralDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TierRemoteDataSource {

    /**
     * Because of the Kotlin default argument, calling getTierInfo() with no argument sends
     * withAllTierBenefits=true as a query parameter.
     */
    @GET("/loyalty/api/v1/account")
    suspend fun getTierInfo(
        @Query("withAllTierBenefits") withAllTierBenefits: Boolean = true
    ): ApiResponse<ResponseWrapper<LoyaltyResponse>>

    @POST("/ac/api/v2/mx/event")
    suspend fun sendProfileCompletionEvent(@Body request: CompletionRequest): ApiResponse<Any>

    @GET("/loyalty/api/v1/referral/list/l1")
    suspend fun getReferralList(): ApiResponse<ReferralDataResponse>
}
