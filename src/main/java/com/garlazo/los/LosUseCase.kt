/*
 * Exposes the four lending calls by delegating each one directly to LosRepository, so results and
 * thrown errors reach callers as the data source produced them.
 */
package com.garlazo.los

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BnplUserDetails
import com.garlazo.payments.data.model.PpobBnplUserDetails

/**
 * Keeps no state besides the repository reference.
 */
class LosUseCase(
    private val repository: LosRepository
) {
    suspend fun isLendingEligible(): ApiResponse<Void> {
        return repository.isLendingEligible()
    }

    suspend fun disconnectBrickAccount(): ApiResponse<Any> {
        return repository.disconnectBrickAccount()
    }

    suspend fun getBnplUserDetails(): ApiResponse<BnplUserDetails> {
        return repository.getBnplUserDetails()
    }

    suspend fun getPpobBnplUserDetails(): ApiResponse<PpobBnplUserDetails> {
        return repository.getPpobBnplUserDetails()
    }
}
