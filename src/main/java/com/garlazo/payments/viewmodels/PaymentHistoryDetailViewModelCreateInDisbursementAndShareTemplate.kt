/*
 * Builds a payment collection request for the order's customer against the chosen bank account,
 * then sets the shareable message from the returned template, re-runs init and logs an analytics
 * event. The amount, recipient and accounting transaction id are all read from orderResponse, and
 * the loader flag is set in the view state before the network call.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.data.model.PaymentAccountingExtras
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.payments.data.model.PaymentExtras
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.formatDueDateMessage
import com.garlazo.utils.isNotNullOrBlank

internal suspend fun PaymentHistoryDetailViewModel.createInDisbursementAndShareTemplate(bankAccount: BankAccount?) {
    // With no bank account the function returns before the loader is shown, so nothing changes and
    // no event is raised.
    if (bankAccount == null) return
    viewState.value = currentViewState().copy(loader = true)
    // orZero treats null as zero, so a missing or non-positive source falls through to the next
    // one: a cash amount of 500 wins; otherwise the first item's amount is used; otherwise amount
    // plus fee, e.g. 1000 + 20 = 1020.
    val amount = if ((orderResponse?.paymentCollectionInfo?.paymentCollectionCashTransactionInfo?.amount).orZero() > 0) {
        orderResponse?.paymentCollectionInfo?.paymentCollectionCashTransactionInfo?.amount
    } else if ((orderResponse?.items?.firstOrNull()?.amount).orZero() > 0) {
        orderResponse?.items?.firstOrNull()?.amount
    } else {
        (orderResponse?.amount ?: 0.0) + (orderResponse?.fee ?: 0.0)
    }

    // toLong drops any fraction, so 1020.75 is sent as 1020; the recipient is the customer's name
    // when it is not blank, otherwise the first item's beneficiary phone number.
    val requestPaymentResponse = paymentUseCase.requestPayment(
        SessionManager.getInstance().businessId, customerId.orEmpty(),
        PaymentCollection.newCollectionRequest(
            amount = amount!!.toLong(),
            description = "",
            bankAccountId = bankAccount.bankAccountId,
            recipientName = if (customer?.name?.isNotNullOrBlank() == true) {
                customer?.name
            } else {
                orderResponse?.items?.firstOrNull()?.beneficiary?.phoneNumber
            },
            paymentExtras = PaymentExtras(
                format = "debt_and_cash",
                paymentAccountingExtras = PaymentAccountingExtras(
                    transactionId = orderResponse?.paymentCollectionInfo?.paymentCollectionCashTransactionInfo?.transactionId.orEmpty()
                ),
            ),
            collectionOrderId = orderResponse?.orderId.orEmpty()
        ),
    )

    when (requestPaymentResponse) {
        is ApiSuccessResponse -> {
            val requestPaymentResult =
                requestPaymentResponse.body
            // A null template leaves message null.
            message = requestPaymentResult.template?.formatDueDateMessage(customer)
            // init runs again with the current customerId, orderId and paymentType only after a
            // successful request.
            init(customerId, orderId, paymentType, false, true)

            // The logged inwards_amount is formatted from the amount before it is truncated to a
            // whole number.
            AppAnalytics.logEventWithProps(
                "payment_request_created",
                AppAnalytics.PropBuilder().putValue(
                    "entry_point",
                    "payment_details"
                )
                    .putValue(
                        "bank",
                        bankAccount.bankCode.orEmpty()
                    )
                    .putValue(
                        "inwards_amount",
                        Utility.formatCurrencyOrZero(amount)
                    ),
                true,
                true
            )
        }
        is ApiErrorResponse -> {
            // Failures go to the shared error handler, and other response types do nothing.
            handleApiError(requestPaymentResponse)
        }
        else -> {}
    }

}
