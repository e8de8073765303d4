/*
 * Fetches one page of manual sync data for a table through the injected API, passing all three
 * arguments straight through.
 */
package com.garlazo.datasync.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.datasync.model.ManualSyncDataResponse
import com.garlazo.utils.recordException
import javax.inject.Inject

class ManualSyncRepository @Inject constructor(
    private val manualSyncApi: ManualSyncApi
) {
    suspend fun getManualSyncData(
        tableName: String, lastVisibleId: Int?, batchSize: Int?
    ): com.garlazo.data.restclient.ApiResponse<ManualSyncDataResponse<Any>>? {
        return try {
            manualSyncApi.getManualSyncData(
                tableName, lastVisibleId, batchSize
            )
        } catch (exception: Exception) {
            // Exceptions go to recordException and become null, so null means the call failed.
            exception.recordException()
            null
        }
    }
}
