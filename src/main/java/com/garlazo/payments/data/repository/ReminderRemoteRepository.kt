/*
 * Repository contract over the reminder calls, with signatures close to ReminderRemoteDataSource.
 * getFilters takes no accountId even though the data source needs one, so an implementation must
 * supply it from elsewhere.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ppob.CheckBillResponse
import com.garlazo.payments.data.model.ppob.MarkRemindedRequest
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import com.garlazo.payments.data.model.ppob.ReminderResponse
import com.garlazo.payments.data.model.ppob.RemindersItem

interface ReminderRemoteRepository {
    suspend fun getFilters(tab: String): ApiResponse<ReminderFilterResponse>
    /**
     * Takes accountId alongside queryUrl, while the data source's getList accepts only a URL, so
     * an implementation has to build that URL from both.
     */
    suspend fun getList(accountId: String, queryUrl: String): ApiResponse<ReminderResponse>
    suspend fun markAsReminded(accountId: String, reminderId: String, request: MarkRemindedRequest): ApiResponse<RemindersItem>
    suspend fun checkBill(accountId: String, reminderId: String): ApiResponse<CheckBillResponse>
    suspend fun checkout(accountId: String, reminderId: String, request: MarkRemindedRequest): ApiResponse<FinproOrderResponse>
    suspend fun checkEligibility(accountId: String): ApiResponse<com.garlazo.payments.data.model.ppob.ReminderEligibilityResponse>
}
