/*
 * Retrofit endpoint for the signed identity. It returns the raw Response so the caller can check
 * the HTTP status itself.
 */
package com.garlazo.customersupport.data.udesk

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UdeskIdentityApi {
    @GET("customer-support/udesk/identity")
    suspend fun getSignedIdentity(
        @Query("brand") brand: String
    ): Response<UdeskSignedIdentityResponse>
}
