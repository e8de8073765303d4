/*
 * Declares Retrofit endpoints to fetch an order, view its cart, cancel it, refund it and
 * regenerate its payment link. Retrofit builds the implementation at runtime. Each relative path
 * resolves against the base URL of the Retrofit instance that creates it. Every call suspends
 * until the response is converted into an ApiResponse of the matching model.
 */
package com.garlazo.activities.edc.orderdetail.api

import com.garlazo.activities.edc.orderdetail.model.EdcOrderDetailResponse
import com.garlazo.activities.edc.orderdetail.model.EdcProductDetails
import com.garlazo.activities.edc.orderdetail.model.OrderCancelResponse
import com.garlazo.activities.edc.orderdetail.model.RefundRequest
import com.garlazo.activities.edc.orderdetail.model.RefundResponse
import com.garlazo.activities.edc.orderdetail.model.RegeneratePaymentLinkResponse
import com.garlazo.data.restclient.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EdcOrderDetailApi {

    /**
     * Takes no arguments and has no path placeholder, so every call requests the same URL.
     */
    @GET("ac/api/v2/edc/order/v2")
    suspend fun getEdcOrderDetailByPhoneNumber(): ApiResponse<EdcOrderDetailResponse>

    /**
     * The orderId argument replaces the {order_id} segment, and Retrofit URL-encodes it by
     * default.
     */
    @GET("ac/api/v2/edc/order/{order_id}")
    suspend fun getEdcOrderDetailByOrderId(@Path("order_id") orderId: String): ApiResponse<EdcOrderDetailResponse>


    /**
     * Reads the cart view path rather than the edc order path, and returns product details for the
     * given order id.
     */
    @GET("ac/api/v2/cart/view/{order_id}")
    suspend fun getEdcProductDetails(@Path ("order_id") orderId: String): ApiResponse<EdcProductDetails>

    /**
     * Sent as a POST with no body; only the path identifies the order to cancel.
     */
    @POST("ac/api/v2/edc/order/{order_id}/cancel")
    suspend fun cancelEdcOrder(@Path("order_id") orderId: String): ApiResponse<OrderCancelResponse>

    /**
     * The RefundRequest is serialized as the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("ac/api/v2/edc/payment/refund/{orderId}")
    suspend fun refundPayment(
        @Path("orderId") orderId: String,
        @Body request: RefundRequest
    ): ApiResponse<RefundResponse>

    @POST("ac/api/v2/edc/payment/regenerate-link/order/{orderId}")
    suspend fun regeneratePaymentLink(
        @Path("orderId") orderId: String
    ): ApiResponse<RegeneratePaymentLinkResponse>

}
