/*
 * Implements BankingRemoteRepository by forwarding each call to the Retrofit
 * BankingRemoteDataSource, renaming pageCount to page and returning the ApiResponse untouched. The
 * class is open and the data source is a public property, so a subclass can override single calls
 * and still reach the same source.
 */
package com.garlazo.payments.data.repository

import com.garlazo.activities.businessdashboard.model.BusinessDashboardCashbackResponseItem
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BankingFeatureFlags
import com.garlazo.payments.data.model.QrisDashboardResponse
import com.garlazo.payments.data.model.QrisResponse

open class BankingRepository(val remoteDataSource: BankingRemoteDataSource) : BankingRemoteRepository {

    /**
     * An override cannot redeclare default values, so the defaults from BankingRemoteRepository
     * apply when this is called through either type.
     */
    override suspend fun getCashbackList(
        userId: String,
        pageCount: Int,
        bookId: String?,
        start_date: String?,
        end_date: String?,
        disbursableType: String?
    ): ApiResponse<List<BusinessDashboardCashbackResponseItem>> {
        return remoteDataSource.getCashbackList(
            userId = userId,
            page = pageCount,
            bookId = bookId,
            start_date = start_date,
            end_date = end_date,
            disbursableType = disbursableType
        )
    }

    override suspend fun getQrisStatus(bookId: String): ApiResponse<QrisResponse> {
        return remoteDataSource.getQrisStatus()
    }

    /**
     * The id and the map are passed through unchanged; the map becomes the PATCH body for the
     * account named in the path.
     */
    override suspend fun updateQrisDetails(qrisAccountId: String, qrisUpdateMap: Map<String, String?>): ApiResponse<Unit> {
        return remoteDataSource.updateQrisDetails(qrisAccountId, qrisUpdateMap)
    }

    override suspend fun getFeatureFlags(): ApiResponse<BankingFeatureFlags> =
        remoteDataSource.getFeatureFlags()

    /**
     * The arguments go to the data source in the same order, where userId becomes the X-User-Id
     * header and the dates become query parameters.
     */
    override suspend fun getQrisBatchSettlementDashboard(
        userId: String,
        startDate: String,
        endDate: String
    ): ApiResponse<QrisDashboardResponse> =
        remoteDataSource.getQrisBatchSettlementDashboard(userId, startDate, endDate)
}
