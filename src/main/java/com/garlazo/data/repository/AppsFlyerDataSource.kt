/*
 * Retrofit contract that posts an AppsFlyer id request to the analytics save endpoint, with a
 * response that may be null.
 */
package com.garlazo.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.AppsFlyerIdRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AppsFlyerDataSource {

    @POST("/data-analytics/api/v1/account/appsflyer/save")
    suspend fun sendAppsFlyerId(@Body request: AppsFlyerIdRequest): ApiResponse<Boolean>?

}
