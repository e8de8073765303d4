/*
 * Forwards each order-detail request unchanged to the injected repository and returns its
 * ApiResponse as is. It holds no state and does no caching, mapping or error handling, so any
 * exception from the repository reaches the caller. The @Inject constructor lets the dependency
 * graph build it with no provider method. Every method suspends and must run inside a coroutine.
 */
package com.garlazo.activities.edc.orderdetail.usecase

import com.garlazo.activities.edc.orderdetail.model.EdcOrderDetailResponse
import com.garlazo.activities.edc.orderdetail.model.EdcProductDetails
import com.garlazo.activities.edc.orderdetail.model.OrderCancelResponse
import com.garlazo.activities.edc.orderdetail.model.RefundRequest
import com.garlazo.activities.edc.orderdetail.model.RefundResponse
import com.garlazo.activities.edc.orderdetail.model.RegeneratePaymentLinkResponse
import com.garlazo.activities.edc.orderdetail.repo.EdcOrderDetailRepo
import com.garlazo.data.restclient.ApiResponse

import javax.inject.Inject

class EdcOrderDetailUseCase @Inject constructor(private val edcOrderDetailRepo: EdcOrderDetailRepo){

    /**
     * Takes no argument, unlike every other lookup here, which keys on an order id.
     */
    suspend fun getEdcOrderDetailByPhoneNumber(): ApiResponse<EdcOrderDetailResponse> {
        return edcOrderDetailRepo.getEdcOrderDetailByPhoneNumber()
    }

    suspend fun getEdcProductDetails(orderId: String): ApiResponse<EdcProductDetails> {
        return edcOrderDetailRepo.getEdcProductDetails(orderId)
    }

    suspend fun regeneratePaymentLink(orderId: String): ApiResponse<RegeneratePaymentLinkResponse> {
        return edcOrderDetailRepo.regeneratePaymentLink(orderId)
    }

    suspend fun cancelEdcOrder(orderId: String): ApiResponse<OrderCancelResponse> {
        return edcOrderDetailRepo.cancelEdcOrder(orderId)
    }

    suspend fun getEdcOrderDetailsByOrderId(orderId: String): ApiResponse<EdcOrderDetailResponse> {
        return edcOrderDetailRepo.getEdcOrderDetailsByOrderId(orderId)
    }

    /**
     * The refund request body goes to the repository untouched, together with the order id.
     */
    suspend fun refundPayment(orderId: String, refundRequest: RefundRequest): ApiResponse<RefundResponse> {
        return edcOrderDetailRepo.refundPayment(orderId, refundRequest)
    }
}
