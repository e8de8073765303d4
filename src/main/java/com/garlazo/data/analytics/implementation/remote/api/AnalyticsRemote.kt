/*
 * Retrofit service that posts an AppsFlyerBody to the analytics save endpoint.
 */
package com.garlazo.data.analytics.implementation.remote.api

import com.garlazo.data.analytics.implementation.remote.api.request.AppsFlyerBody
import com.garlazo.data.restclient.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsRemote {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any base path.
     */
    @POST("/data-analytics/api/v1/account/appsflyer/save")
    suspend fun postAppsFlyerId(@Body body: AppsFlyerBody): ApiResponse<Unit>
}
