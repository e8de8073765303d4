/*
 * On success, caches the metadata as JSON, applies it, then runs KYC handling, banner loading and
 * the small banner message. On any other response, the metadata is taken from
 * paymentPrefManager.getPaymentMetadata().
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.PaymentMetadata
import com.google.gson.Gson

internal suspend fun PaymentTabViewModel.handlePaymentMetaData(response: ApiResponse<PaymentMetadata>) {
    when (response) {
        is ApiSuccessResponse -> {
            paymentPrefManager.apply {
                // A null body is passed on as a null string.
                val metadataJson = response.body?.let { Gson().toJson(it) }
                editor.putString("PAYMENT_METADATA", metadataJson)
                editor.apply()
            }
            setPaymentMetadata(response.body)
            handleKycData()
            getBannerInfo()
            showSmallBannerMessage(response.body)
        }
        else -> {
            paymentMetadata = paymentPrefManager.getPaymentMetadata()
        }
    }
}
