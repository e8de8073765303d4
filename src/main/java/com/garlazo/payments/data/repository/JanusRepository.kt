/*
 * Implements JanusRemoteRepository by passing each call straight to the injected
 * JanusRemoteDataSource, with no caching, mapping or error handling.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.KycStatusResponse

import javax.inject.Inject

/**
 * remoteDataSource is a public val, so holders of this repository can reach the data source
 * directly.
 */
class JanusRepository @Inject constructor(
    val remoteDataSource: JanusRemoteDataSource
) : JanusRemoteRepository {

    override suspend fun createKycAccount(): ApiResponse<KycStatusResponse> {
        return remoteDataSource.createKycAccount()
    }

    override suspend fun getKycAccount(accountId: String): ApiResponse<KycStatusResponse>  {
        return remoteDataSource.getKycAccount(accountId)
    }
}
