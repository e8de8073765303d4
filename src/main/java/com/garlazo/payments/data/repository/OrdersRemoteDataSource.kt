/*
 * Retrofit declarations for the orders service: a filtered, paged order list, the orders linked to
 * one order, and the service feature flags. Retrofit leaves out any query parameter whose value is
 * null, and it expands a List into one repeated query entry per element.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.TransactionServiceFeatureFlag

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersRemoteDataSource {
    /**
     * Only accountId is required. For example, accountId = "a1", type = listOf("A", "B") and page
     * = 2 build orders?account_id=a1&type=A&type=B&page=2.
     */
    @GET("orders")
    suspend fun getOrders(
        @Query("account_id") accountId: String,
        @Query("customer_id") customerId: String? = null,
        @Query("start_date") startDate: String? = null,
        @Query("end_date") end_date: String? = null,
        @Query("type") type: List<String>? = null,
        @Query("status") status: List<String>? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("biller_code") billerCode: String? = null,
        @Query("sort") sorting: String? = null,
        @Query("search-string") searchQuery: String? = null,
        @Query("buku-origin") bukuOrigin: String? = null,
    ): ApiResponse<List<PaymentHistory>>

    /**
     * orderId fills the {order_id} path segment, and Retrofit URL-encodes it by default.
     */
    @GET("linked-orders/{order_id}")
    suspend fun getLinkedOrders(
        @Path("order_id") orderId: String,
    ): ApiResponse<List<PaymentHistory>>

    /**
     * Takes no parameters and returns the TransactionServiceFeatureFlag model.
     */
    @GET("feature-flags")
    suspend fun getFeatureFlag(): ApiResponse<TransactionServiceFeatureFlag>
}
