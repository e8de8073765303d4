package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.KycStatusResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit resolves these paths against the base URL of the instance that creates this interface.
 */
interface JanusRemoteDataSource {

    /**
     * Gets the recorded kyc status of user.
     * @return a [KycStatusResponse] object.
     */
    @GET("accounts/{account_id}")
    suspend fun getKycAccount(
        @Path("account_id") accountId : String
    ): ApiResponse<KycStatusResponse>

    /**
     * Creates the kyc account of user.
     * @return a [KycStatusResponse] object.
     */
    @POST("accounts")
    suspend fun createKycAccount(): ApiResponse<KycStatusResponse>

}
