/*
 * Loads the order detail for a transaction into stateProductDetail, but skips VOUCHER cashback.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.session.User

internal suspend fun PaymentHistoryDetailViewModel.fetchTransactionDetails(
    transactionId: String?,
    cashbackType: String?
) {
    // A null transaction id ends the call before any request is made.
    transactionId ?: return
    if (cashbackType == "VOUCHER") return
    when (val response =
        finproUseCase.getOrderDetail(User.getBusinessId(), transactionId, null)) {
        is ApiSuccessResponse -> viewState.value = currentViewState().copy(
            stateProductDetail = response.body
        )
    }
}
