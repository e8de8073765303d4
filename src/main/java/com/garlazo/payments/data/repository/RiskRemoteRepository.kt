/*
 * Contract for risk lookups: fetching whitelist groups by group code and validating a book name.
 * RiskRepository implements it.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.data.model.WhitelistGroup

interface RiskRemoteRepository {
    suspend fun getWhitelistGroups(
        groupCode: String
    ): ApiResponse<List<WhitelistGroup>>

    suspend fun validateBookName(
        requestBody: BookValidationRequest
    ): ApiResponse<Any>
}
