/*
 * Retrofit interface for the banking backend that covers cashback redemption totals and pages,
 * QRIS status reads and updates, feature flags, and QRIS batch-settlement dashboard figures. Each
 * method suspends and returns its payload wrapped in ApiResponse, and BankingRepository forwards
 * to it.
 */
package com.garlazo.payments.data.repository

import com.garlazo.activities.businessdashboard.model.BusinessDashboardCashbackResponseItem
import com.garlazo.activities.businessdashboard.model.TotalPayment
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BankingFeatureFlags
import com.garlazo.payments.data.model.QrisDashboardResponse
import com.garlazo.payments.data.model.QrisResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface BankingRemoteDataSource {
    /**
     * The user is identified by the x-user-id header rather than by a query parameter, and all
     * four query values are required non-null strings.
     */
    @GET("api/saldo/cashback/redemptions/user/total")
    suspend fun getTotalPayment(
        @Header("x-user-id") userId: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("disbursable_type")
        disbursableType: String
    ): ApiResponse<TotalPayment>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so the backend sees
     * only the filters that were supplied; page is always sent.
     */
    @GET("api/saldo/cashback/redemptions/user")
    suspend fun getCashbackList(
        @Header("x-user-id")
        userId: String,
        @Query("page")
        page: Int,
        @Query("bookId")
        bookId: String?,
        @Query("start_date")
        start_date: String?,
        @Query("end_date")
        end_date: String?,
        @Query("disbursable_type")
        disbursableType: String?
    ): ApiResponse<List<BusinessDashboardCashbackResponseItem>>

    @GET("api/qris/status")
    suspend fun getQrisStatus(): ApiResponse<QrisResponse>

    /**
     * The account id fills the {qris_account_id} path segment, and the configured converter
     * serializes the map as the PATCH body.
     */
    @PATCH("api/qris/status/{qris_account_id}")
    suspend fun updateQrisDetails(
        @Path("qris_account_id") qrisAccountId: String,
        @Body qrisUpdateMap: Map<String, String?>
    ): ApiResponse<Unit>

    @GET("api/feature-flags")
    suspend fun getFeatureFlags(): ApiResponse<BankingFeatureFlags>

    /**
     * HTTP header names are case-insensitive, so X-User-Id here reaches the server the same way as
     * x-user-id does above.
     */
    @GET("api/qris/payment/batch-settlements/user")
    suspend fun getQrisBatchSettlementDashboard(
        @Header("X-User-Id") userId: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): ApiResponse<QrisDashboardResponse>
}
