/*
 * Retries paying out the current order to the given bank account, and on success reloads the order
 * detail. Nothing is sent unless the view model's order id and the account's bank code, account
 * number and holder name are all non-null.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.data.model.DisbursalRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PaymentHistoryDetailViewModel.retryDisbursalWith(bankAccount: BankAccount) {
    val orderId = orderId ?: return
    val bankCode = bankAccount.bankCode ?: return
    val accountNumber = bankAccount.accountNumber ?: return
    val accountHolderName = bankAccount.accountHolderName ?: return

    val disbursalRequest = DisbursalRequest(
        bankCode = bankCode,
        accountNumber = accountNumber,
        accountHolderName = accountHolderName
    )

    // An empty response counts as success here, exactly like a response with a body.
    when (val response = paymentUseCase.retryDisbursal(orderId, disbursalRequest)) {
        is ApiSuccessResponse,
        is ApiEmptyResponse,
        -> {
            // The loader is cleared on the main dispatcher first, and the order detail is then
            // fetched again outside that block.
            withContext(Dispatchers.Main) {
                viewState.setValue(currentViewState().copy(loader = false))
            }
            getOrderDetail(false)
        }
        is ApiErrorResponse -> handleApiError(response)
    }
}
