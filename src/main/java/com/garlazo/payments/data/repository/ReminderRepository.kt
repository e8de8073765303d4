/*
 * Serves reminder requests for payments by handing each one to ReminderRemoteDataSource inside a
 * lambda passed to callWithEnablePaymentCheck from PaymentsBaseRepository. Because the remote call
 * is a lambda, it runs only if and when that base method invokes it, and its ApiResponse comes
 * back through the wrapper. No state is kept here beyond the injected data sources.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.session.SessionRemoteRepository
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ppob.CheckBillResponse
import com.garlazo.payments.data.model.ppob.MarkRemindedRequest
import com.garlazo.payments.data.model.ppob.ReminderEligibilityResponse
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import com.garlazo.payments.data.model.ppob.ReminderResponse
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.session.User

import javax.inject.Inject

/**
 * Only remoteDataSource is kept as a property, and it is public. The payments and session sources
 * are handed straight to PaymentsBaseRepository for its own use.
 */
class ReminderRepository @Inject constructor(
    val remoteDataSource: ReminderRemoteDataSource,
    paymentRemoteDataSource: PaymentsRemoteDataSource,
    sessionRemoteRepository: SessionRemoteRepository,
) : PaymentsBaseRepository(paymentRemoteDataSource, sessionRemoteRepository),
    ReminderRemoteRepository {

    override suspend fun checkBill(
        accountId: String,
        reminderId: String,
    ): ApiResponse<CheckBillResponse> {
        return callWithEnablePaymentCheck {
            remoteDataSource.checkBill(accountId, reminderId)
        }
    }

    override suspend fun checkEligibility(accountId: String): ApiResponse<ReminderEligibilityResponse> {
        return callWithEnablePaymentCheck { remoteDataSource.checkEligibility(accountId) }
    }

    override suspend fun checkout(
        accountId: String,
        reminderId: String,
        request: MarkRemindedRequest,
    ): ApiResponse<FinproOrderResponse> {
        return callWithEnablePaymentCheck {
            remoteDataSource.checkout(accountId, reminderId, request)
        }
    }

    /**
     * tab is the only value taken from the caller.
     */
    override suspend fun getFilters(tab:String): ApiResponse<ReminderFilterResponse> {
        return callWithEnablePaymentCheck {
            // The business id comes from the User session at call time, not from a parameter, so
            // the filters follow whichever business is current.
            remoteDataSource.getFilters(User.getBusinessId(), tab)
        }
    }

    override suspend fun getList(
        accountId: String,
        queryUrl: String,
    ): ApiResponse<ReminderResponse> {
        return callWithEnablePaymentCheck {
            // The relative path is built by plain string joining, with no encoding. For example,
            // accountId "a1" and queryUrl "?page=2" give "finpro/api/reminder/a1/list/?page=2".
            remoteDataSource.getList("finpro/api/reminder/$accountId/list/$queryUrl")
        }
    }

    /**
     * The request type is the same as checkout's, but the result is the updated RemindersItem
     * rather than an order.
     */
    override suspend fun markAsReminded(
        accountId: String,
        reminderId: String,
        request: MarkRemindedRequest,
    ): ApiResponse<RemindersItem> {
        return callWithEnablePaymentCheck { remoteDataSource.markAsReminded(accountId, reminderId, request) }
    }
}
