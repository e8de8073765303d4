/*
 * Repository-facing contract for the banking backend, implemented by BankingRepository over
 * BankingRemoteDataSource.
 */
package com.garlazo.payments.data.repository

import com.garlazo.activities.businessdashboard.model.BusinessDashboardCashbackResponseItem
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BankingFeatureFlags
import com.garlazo.payments.data.model.QrisDashboardResponse
import com.garlazo.payments.data.model.QrisResponse

interface BankingRemoteRepository {
    /**
     * The defaults for bookId and the two dates are declared here and inherited by overrides.
     * disbursableType has no default and comes last, so a caller who relies on those defaults must
     * pass disbursableType by name.
     */
    suspend fun getCashbackList(userId: String, pageCount: Int, bookId: String? = null, start_date: String? = null, end_date: String? = null, disbursableType: String?): ApiResponse<List<BusinessDashboardCashbackResponseItem>>

    suspend fun getQrisStatus(bookId: String): ApiResponse<QrisResponse>

    suspend fun updateQrisDetails(
        qrisAccountId: String,
        qrisUpdateMap: Map<String, String?>
    ): ApiResponse<Unit>

    /**
     * Takes no arguments and returns the backend's BankingFeatureFlags in an ApiResponse.
     */
    suspend fun getFeatureFlags(): ApiResponse<BankingFeatureFlags>

    suspend fun getQrisBatchSettlementDashboard(
        userId: String,
        startDate: String,
        endDate: String
    ): ApiResponse<QrisDashboardResponse>
}
