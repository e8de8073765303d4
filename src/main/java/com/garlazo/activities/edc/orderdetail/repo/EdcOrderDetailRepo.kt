/*
 * Thin repository for EDC order detail operations. Each suspend method passes its arguments
 * unchanged to the injected EdcOrderDetailApi and returns that call's ApiResponse. Nothing here
 * caches, maps or handles errors, so callers see failures only through the ApiResponse or whatever
 * the API call throws. The methods must be called from a coroutine.
 */
package com.garlazo.activities.edc.orderdetail.repo

import com.garlazo.activities.edc.orderdetail.api.EdcOrderDetailApi
import com.garlazo.activities.edc.orderdetail.model.EdcOrderDetailResponse
import com.garlazo.activities.edc.orderdetail.model.EdcProductDetails
import com.garlazo.activities.edc.orderdetail.model.OrderCancelResponse
import com.garlazo.activities.edc.orderdetail.model.RefundRequest
import com.garlazo.activities.edc.orderdetail.model.RefundResponse
import com.garlazo.activities.edc.orderdetail.model.RegeneratePaymentLinkResponse
import com.garlazo.data.restclient.ApiResponse
import javax.inject.Inject

class EdcOrderDetailRepo @Inject constructor(private val edcOrderDetailApi: EdcOrderDetailApi) {
    /**
     * Takes no argument, so no phone number is passed from this layer; the API call alone decides
     * which orders come back.
     */
    suspend fun getEdcOrderDetailByPhoneNumber(
    ): ApiResponse<EdcOrderDetailResponse> {
        return edcOrderDetailApi.getEdcOrderDetailByPhoneNumber()
    }

    suspend fun getEdcOrderDetailsByOrderId(
        orderId: String
    ): ApiResponse<EdcOrderDetailResponse> {
        return edcOrderDetailApi.getEdcOrderDetailByOrderId(orderId)
    }

    suspend fun regeneratePaymentLink(
        orderId: String
    ): ApiResponse<RegeneratePaymentLinkResponse> =
        edcOrderDetailApi.regeneratePaymentLink(orderId)

    suspend fun getEdcProductDetails(orderId: String): ApiResponse<EdcProductDetails> {
        return edcOrderDetailApi.getEdcProductDetails(orderId)
    }

    suspend fun cancelEdcOrder(orderId: String): ApiResponse<OrderCancelResponse> {
        return edcOrderDetailApi.cancelEdcOrder(orderId)
    }

    /**
     * The order id and the refund body go to the API together, and the RefundRequest is passed
     * exactly as the caller built it.
     */
    suspend fun refundPayment(orderId: String, refundRequest: RefundRequest): ApiResponse<RefundResponse> {
        return edcOrderDetailApi.refundPayment(orderId, refundRequest)
    }
}
