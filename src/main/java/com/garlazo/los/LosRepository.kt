/*
 * Passes each lending call straight to LendingRemoteDataSource and returns its ApiResponse
 * unchanged, with no caching, retries or mapping.
 */
package com.garlazo.los

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BnplUserDetails
import com.garlazo.payments.data.model.PpobBnplUserDetails

class LosRepository(
    private val remoteDataSource: LendingRemoteDataSource
) {
    /**
     * Unlike the liveliness upload, none of these calls go through a payment check.
     */
    suspend fun isLendingEligible(): ApiResponse<Void> {
        return remoteDataSource.isLendingEligible()
    }

    suspend fun disconnectBrickAccount(): ApiResponse<Any> {
        return remoteDataSource.disconnectBrickAccount()
    }

    suspend fun getBnplUserDetails(): ApiResponse<BnplUserDetails> {
        return remoteDataSource.getBnplUserDetails()
    }

    suspend fun getPpobBnplUserDetails(): ApiResponse<PpobBnplUserDetails> {
        return remoteDataSource.getPpobBnplUserDetails()
    }
}
