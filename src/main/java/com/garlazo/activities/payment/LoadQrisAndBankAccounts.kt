/*
 * Fetches the QRIS status and the merchant bank accounts for one input, and stores each response
 * in its own holder.
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.data.model.QrisResponse
import kotlin.jvm.internal.Ref

internal suspend fun PaymentTabViewModel.loadQrisAndBankAccounts(
    qrisResponse: Ref.ObjectRef<ApiResponse<QrisResponse>>,
    input: String,
    bankAccounts: Ref.ObjectRef<ApiResponse<List<BankAccount>>>
) {
    qrisResponse.element = bankingUseCase.getQrisStatus(input)
    // This call starts only after the QRIS call has returned.
    bankAccounts.element = paymentUseCase.getMerchantBankAccounts(input)
}
