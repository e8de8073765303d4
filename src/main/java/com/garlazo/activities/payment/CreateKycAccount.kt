/*
 * Creates a KYC account through the use case and hands the response back through the caller's
 * holder.
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.KycStatusResponse
import kotlin.jvm.internal.Ref

internal suspend fun PaymentTabViewModel.createKycAccount(kycAccount: Ref.ObjectRef<ApiResponse<KycStatusResponse>>) {
    // Replaces any response the holder already held.
    kycAccount.element = janusUseCase.createKycAccount()
}
