/*
 * Thin pass-through to RiskRemoteDataSource. Each method forwards its argument and returns the
 * data source's ApiResponse as is.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.data.model.WhitelistGroup

/**
 * Unlike the reminder repository, this class has no base-class wrapper, so calls reach the network
 * directly.
 */
class RiskRepository(
    private val remoteRemoteDataSource: RiskRemoteDataSource
): RiskRemoteRepository {
    override suspend fun getWhitelistGroups(groupCode: String): ApiResponse<List<WhitelistGroup>> {
        return remoteRemoteDataSource.getWhitelistGroups(groupCode)
    }

    override suspend fun validateBookName(requestBody: BookValidationRequest): ApiResponse<Any> {
        return remoteRemoteDataSource.validateBookName(requestBody)
    }
}
