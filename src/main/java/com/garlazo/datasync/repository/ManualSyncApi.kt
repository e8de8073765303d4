/*
 * Declares a Retrofit GET endpoint that returns manual-sync data for one table, paged by
 * lastVisibleId and batchSize. Both paging parameters default to null, and Retrofit leaves null
 * query values out of the request.
 */
package com.garlazo.datasync.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.datasync.model.ManualSyncDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ManualSyncApi {
    @GET("/ac/api/v2/manual/sync")
    suspend fun getManualSyncData(@Query(value = "tableName") tableName: String,
                                  @Query(value = "lastVisibleId") lastVisibleId: Int? = null,
                                  @Query(value = "batchSize") batchSize: Int? = null): ApiResponse<ManualSyncDataResponse<Any>>
}
