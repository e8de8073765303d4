/*
 * Passes risk checks straight to RiskRepository, fetching whitelist groups for a group code and
 * validating a book name, with each ApiResponse returned unchanged and no state or transformation.
 */
package com.garlazo.domain.payments

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.data.model.WhitelistGroup
import com.garlazo.payments.data.repository.RiskRepository

class RiskUseCase(private val repository: RiskRepository) {
    suspend fun getWhitelistGroups(groupCode: String): ApiResponse<List<WhitelistGroup>> {
        return repository.getWhitelistGroups(groupCode)
    }

    suspend fun validateBookName(requestBody: BookValidationRequest):ApiResponse<Any> {
        return repository.validateBookName(requestBody)
    }
}
