/*
 * Passes a manual sync page request (table name, last visible id and batch size) straight to
 * ManualSyncRepository and returns its possibly null response unchanged.
 */
package com.garlazo.datasync.usecase

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.datasync.model.ManualSyncDataResponse
import com.garlazo.datasync.repository.ManualSyncRepository
import javax.inject.Inject

class ManualSyncUseCase @Inject constructor(
    private val manualSyncRepository: ManualSyncRepository
) {
    suspend fun getManualSyncData(
        tableName: String,
        lastVisibleId: Int?,
        batchSize: Int?
    ): ApiResponse<ManualSyncDataResponse<Any>>? {
        return manualSyncRepository.getManualSyncData(tableName, lastVisibleId, batchSize)
    }
}
