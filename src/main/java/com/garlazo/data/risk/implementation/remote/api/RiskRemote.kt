/*
 * Declares a Retrofit POST that sends a business name for blacklist validation; the reply is typed
 * Unit, so no payload is read.
 */
package com.garlazo.data.risk.implementation.remote.api

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.risk.implementation.remote.api.request.BusinessValidationBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RiskRemote {

    @POST("/risk/api/blacklist/name/validate")
    suspend fun validateBusinessName(
        @Body body: BusinessValidationBody
    ): ApiResponse<Unit>
}
