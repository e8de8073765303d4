/*
 * Orders query contract that keeps the Retrofit layer out of callers' view and mirrors
 * OrdersRemoteDataSource call for call.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.TransactionServiceFeatureFlag

interface OrdersRemoteRepository {

    /**
     * Every filter except accountId and bukuOrigin defaults to null. bukuOrigin has no default, so
     * each caller must pass it, even if only as null.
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
        bukuOrigin: String?,
    ): ApiResponse<List<PaymentHistory>>

    suspend fun getLinkedOrders(orderId: String): ApiResponse<List<PaymentHistory>>

    suspend fun getFeatureFlag(): ApiResponse<TransactionServiceFeatureFlag>

}
