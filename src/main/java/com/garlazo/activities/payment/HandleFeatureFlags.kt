/*
 * On a successful response, keeps the banking feature flags, stores the QRIS flag in preferences,
 * posts true to payOutLiveData, then loads QRIS and payment metadata; on any other response, that
 * load runs with QRIS disabled.
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.BankingFeatureFlags

internal suspend fun PaymentTabViewModel.handleFeatureFlags(response: ApiResponse<BankingFeatureFlags>) {
    when (response) {
        is ApiSuccessResponse -> {
            featureFlags = response.body
            val editor = paymentPrefManager.editor
            // A null body or a null qris field is stored as false.
            editor.putBoolean("QRIS_FEATURE_FLAG", featureFlags?.qris == true)
            editor.apply()
            paymentPrefManager.payOutLiveData.postValue(true)
            getQrisAndPaymentMetaData(isQrisEnabled = featureFlags?.qris == true)
        }
        else -> {
            getQrisAndPaymentMetaData(isQrisEnabled = false)
        }
    }
}
