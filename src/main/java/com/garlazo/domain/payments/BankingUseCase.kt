/*
 * Wraps banking repository calls for QRIS status, settlement dashboard, cashback and feature
 * flags, mostly passing arguments straight through. Renaming a QRIS book is the one case with
 * added logic. It reads the QRIS info cached in the payment preferences and sends a remote update
 * only when that cached book matches the requested one.
 */
package com.garlazo.domain.payments

import com.garlazo.activities.businessdashboard.model.BusinessDashboardCashbackResponseItem
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BankingFeatureFlags
import com.garlazo.payments.data.model.QrisDashboardResponse
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.payments.data.repository.BankingRepository
import com.garlazo.payments.pref.PaymentPrefManager

class BankingUseCase(private val repository: BankingRepository) {

    suspend fun getQrisStatus(bookId: String): ApiResponse<QrisResponse> =
        repository.getQrisStatus(bookId)

    suspend fun getQrisBatchSettlementDashboard(
        userId: String, startDate: String, endDate: String
    ): ApiResponse<QrisDashboardResponse> =
        repository.getQrisBatchSettlementDashboard(userId, startDate, endDate)


    /**
     * bookId and start_date default to null, but end_date and disbursableType have no defaults and
     * must always be passed, even if null.
     */
    suspend fun getCashbackList(
        userId: String,
        pageCount: Int,
        bookId: String? = null,
        start_date: String? = null,
        end_date: String?,
        disbursableType: String?
    ): ApiResponse<List<BusinessDashboardCashbackResponseItem>> =
        repository.getCashbackList(userId, pageCount, bookId, start_date, end_date, disbursableType)


    suspend fun getFeatureFlags(): ApiResponse<BankingFeatureFlags> =
        repository.getFeatureFlags()

    /**
     * Returns null and makes no call when bookId differs from the cached QRIS book id or that book
     * has no virtual account id. Otherwise it returns the update call's response.
     */
    suspend fun updateQrisBookName(bookId: String, bookName: String): ApiResponse<Unit>? {
        val qrisInfoSubset = PaymentPrefManager.getInstance().getQrisInfo()
        return if (bookId == qrisInfoSubset.qrisBookId) {
            qrisInfoSubset.virtualAccountId?.let { accountId ->
                updateQrisDetails(
                    qrisAccountId = accountId,
                    qrisUpdateMap = mapOf("business_name" to bookName)
                )
            }
        } else {
            null
        }
    }

    // use for update book name
    private suspend fun updateQrisDetails(
        qrisAccountId: String,
        qrisUpdateMap: Map<String, String>
    ): ApiResponse<Unit> =
        repository.updateQrisDetails(qrisAccountId, qrisUpdateMap)


}
