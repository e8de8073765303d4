/*
 * Declares two KYC account calls: one creates the account, the other fetches it by account id.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.KycStatusResponse

interface JanusRemoteRepository {
    suspend fun createKycAccount(): ApiResponse<KycStatusResponse>
    suspend fun getKycAccount(accountId : String): ApiResponse<KycStatusResponse>
}
