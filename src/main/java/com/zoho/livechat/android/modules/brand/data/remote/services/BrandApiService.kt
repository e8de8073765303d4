/*
 * Declares the Retrofit calls for a brand's visitor endpoints: one fetches the prechat form for an
 * app and one fetches its presence. Both are suspend functions that return the raw Retrofit
 * Response wrapping a SalesIQRestResponse, so callers can check the HTTP status before reading the
 * body.
 */
package com.zoho.livechat.android.modules.brand.data.remote.services

import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BrandApiService {

    /**
     * Retrofit leaves out any nullable query argument passed as null, so only avuid and
     * clear_context are always sent.
     */
    @GET("visitor/v2/{screen_name}/apps/{app_id}/forms/prechat")
    suspend fun getForms(
        @Path("screen_name") screenName: String,
        @Path("app_id") appId: String,
        @Query("avuid") avuid: String,
        @Query("clear_context") clearContext: Boolean,
        @Query("app_status") appStatus: String?,
        @Query("visitor_question") visitorQuestion: String?,
        @Query("fetchallfields") fetchAllFields: Boolean?,
        @Query("version") version: Int?,
        @Query("visibility") visibility: String?,
        @Query("last_sync_time") lastSyncTime: Long?
    ): Response<SalesIQRestResponse<FormResponse>>

    /**
     * The components value is sent as a single query string.
     */
    @GET("visitor/v2/{screen_name}/apps/{app_id}/presence")
    suspend fun getStatus(
        @Path("screen_name") screenName: String,
        @Path("app_id") appId: String,
        @Query("components") components: String
    ): Response<SalesIQRestResponse<BrandStatus>>
}
