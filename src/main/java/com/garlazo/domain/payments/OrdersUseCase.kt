/*
 * Passes order queries to OrdersRemoteRepository: linked orders for one order id, a filtered order
 * list, and the transaction feature flag, each returned as the repository's ApiResponse without
 * change.
 */
package com.garlazo.domain.payments

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.TransactionServiceFeatureFlag
import com.garlazo.payments.data.repository.OrdersRemoteRepository

class OrdersUseCase(
    private val repository: OrdersRemoteRepository,
) {
    suspend fun getLinkedOrders(orderId: String): ApiResponse<List<PaymentHistory>> =
        repository.getLinkedOrders(orderId)

    /**
     * Unlike FinproUseCase.getOrders, this is keyed by account id and adds searchQuery and
     * bukuOrigin; all eleven filters default to null and are forwarded in declared order.
     */
    suspend fun getOrders(
        accountId: String,
        customerId: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        type: List<String>? = null,
        status: List<String>? = null,
        page: Int? = null,
        limit: Int? = null,
        billerCode: String? = null,
        sorting: String? = null,
        searchQuery: String? = null,
        bukuOrigin: String? = null,
    ): ApiResponse<List<PaymentHistory>> =
        repository.getOrders(
            accountId,
            customerId,
            startDate,
            endDate,
            type,
            status,
            page,
            limit,
            billerCode,
            sorting,
            searchQuery,
            bukuOrigin,
        )
    suspend fun getFeatureFlag(): ApiResponse<TransactionServiceFeatureFlag> =
        repository.getFeatureFlag()
}
