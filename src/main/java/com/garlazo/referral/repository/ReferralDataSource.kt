/*
 * Declares Retrofit endpoints for referral data: a read, a create and an update on one loyalty
 * path, plus an upgrade post on a separate path. Each is a suspend call wrapped in ApiResponse,
 * which ReferralRepository unwraps.
 */
package com.garlazo.referral.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.referral.model.ReferralDataPostRequestPayload
import com.garlazo.referral.model.ReferralDataPostUpgradeRequestPayload
import com.garlazo.referral.model.ReferralDataPutRequest
import com.garlazo.referral.model.ReferralDataResponse
import com.garlazo.referral.model.ReferralUpdateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ReferralDataSource {

    @GET("loyalty/api/v1/referral")
    suspend fun getReferralData() : ApiResponse<ReferralDataResponse>

    @POST("loyalty/api/v1/referral")
    suspend fun postReferralData(@Body params: ReferralDataPostRequestPayload?): ApiResponse<ReferralDataResponse>

    @PUT("loyalty/api/v1/referral")
    suspend fun putReferralData(@Body params: ReferralDataPutRequest): ApiResponse<ReferralDataResponse>

    /**
     * This call returns ReferralUpdateResponse rather than ReferralDataResponse, so its results
     * have a different shape from the other three.
     */
    @POST("ac/api/v2/app/upgrade")
    suspend fun postUpgradeReferralData(@Body params: ReferralDataPostUpgradeRequestPayload?): ApiResponse<ReferralUpdateResponse>
}
