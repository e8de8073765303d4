/*
 * Looks up the KYC account for the given input and stores the response in the caller's holder.
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.KycStatusResponse
import kotlin.jvm.internal.Ref

internal suspend fun PaymentTabViewModel.loadKycAccount(
    kycAccount: Ref.ObjectRef<ApiResponse<KycStatusResponse>>,
    input: String
) {
    kycAccount.element = janusUseCase.getKycAccount(input)
}
