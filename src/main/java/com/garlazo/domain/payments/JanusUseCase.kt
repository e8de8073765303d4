/*
 * Forwards KYC account creation, and KYC lookup by account id, to JanusRemoteRepository, returning
 * its ApiResponse unchanged; the repository is the only state.
 */
package com.garlazo.domain.payments

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.KycStatusResponse
import com.garlazo.payments.data.repository.JanusRemoteRepository

class JanusUseCase(
    private val repository: JanusRemoteRepository,
) {
    suspend fun createKycAccount(): ApiResponse<KycStatusResponse> =
        repository.createKycAccount()

    suspend fun getKycAccount(accountId: String): ApiResponse<KycStatusResponse> =
        repository.getKycAccount(accountId)
}
