/*
 * Sets the business's refund destination to one bank account through the finpro use case, and
 * reports the result as a detail event or through the shared error handler.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.payments.data.model.FinproRefunds
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel.DetailEvent
import com.garlazo.session.SessionManager

internal suspend fun PaymentHistoryDetailViewModel.changeRefundBank(
    bankAccount: RefundBankAccount
) {
    val result = finproUseCase.changeRefundBankAccount(
        SessionManager.getInstance().businessId,
        FinproRefunds(
            refundMedium = "BANK_TRANSFER",
            banks = listOf(bankAccount),
        )
    )
    when (result) {
        is ApiSuccessResponse -> {
            // The event carries the account that was passed in, not anything read from the
            // response body.
            setEventState(DetailEvent.RefundBankSet(bankAccount))
        }

        is ApiErrorResponse -> {
            // When the response is neither success nor error, the when matches nothing and no
            // event is raised.
            handleApiError(result)
        }
    }
}
