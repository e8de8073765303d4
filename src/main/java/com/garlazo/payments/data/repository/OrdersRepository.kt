/*
 * Serves order history, the transaction-service feature flag and linked orders by passing each
 * request on to remoteDataSource. getOrders and getFeatureFlag run their remote call inside
 * callWithEnablePaymentCheck, which is inherited from PaymentsBaseRepository. getLinkedOrders
 * calls the data source directly, without that wrapper.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.session.SessionRemoteRepository
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.TransactionServiceFeatureFlag
import javax.inject.Inject

class OrdersRepository @Inject constructor(val remoteDataSource: OrdersRemoteDataSource,
                                           paymentRemoteDataSource: PaymentsRemoteDataSource,
                                           sessionRemoteRepository: SessionRemoteRepository)
    : PaymentsBaseRepository(paymentRemoteDataSource, sessionRemoteRepository), OrdersRemoteRepository {

    override suspend fun getOrders(
        accountId: String,
        customerId: String?,
        startDate: String?,
        endDate: String?,
        type: List<String>?,
        status: List<String>?,
        page: Int?,
        limit: Int?,
        billerCode: String?,
        sorting: String?,
        searchQuery: String?,
        bukuOrigin: String?
    ): ApiResponse<List<PaymentHistory>> {
        return callWithEnablePaymentCheck {
            // An empty or null searchQuery is forwarded as null, so "" and null reach the data
            // source the same way; a query made only of spaces is passed through unchanged.
            remoteDataSource.getOrders(
                accountId, customerId, startDate, endDate, type, status, page, limit, billerCode,
                sorting, if (searchQuery.isNullOrEmpty()) null else searchQuery, bukuOrigin
            )
        }
    }

    override suspend fun getFeatureFlag(): ApiResponse<TransactionServiceFeatureFlag> {
        return callWithEnablePaymentCheck {
            remoteDataSource.getFeatureFlag()
        }
    }

    override suspend fun getLinkedOrders(orderId: String): ApiResponse<List<PaymentHistory>> {
        return remoteDataSource.getLinkedOrders(orderId)
    }
}
