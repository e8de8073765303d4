/*
 * Fetches payment metadata and stores the response in the caller's holder, replacing any earlier
 * value.
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.PaymentMetadata
import kotlin.jvm.internal.Ref

internal suspend fun PaymentTabViewModel.loadMetadata(result: Ref.ObjectRef<ApiResponse<PaymentMetadata>>) {
    result.element = paymentUseCase.getMetadata()
}
