package com.garlazo.payments

import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.payments.data.model.PaymentReceiptDto
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User

/**
 * The receipt data is read from viewState and the view model when the initializer's lambdas run,
 * not when this object is built.
 */
class ReceiptInitializer(
    private val activity: PaymentHistoryDetailsActivity,
    private val viewState:
    PaymentHistoryDetailViewModel.ViewState,
    private val amount: Double?,
) : Function1<PaymentReceipt.Initializer, Unit> {

    override fun invoke(receiptInit: PaymentReceipt.Initializer) {
        with(receiptInit) {
            setBook { viewState.ppobBankAccount }
            setCustomer { activity.getCustomerPhoneNumber() }
            setReceiverBank { viewState.receiverBankAccount }
            setDto(
                {
                    // detail may be null; the beneficiary code then becomes null instead of
                    // throwing.
                    val detail = viewState.ppobItem
                    // The flag before the amount is true only when the payment is none of payment
                    // in, payment out or QRIS payment in. A null amount is passed as 0.0.
                    PaymentReceiptDto(
                        viewState.transactionId,
                        viewState.paymentChannel,
                        viewState.completedStatusDate,
                        !activity.detailViewModel.isPaymentIn() && !activity.detailViewModel.isPaymentOut() && !activity.detailViewModel.isQrisPaymentIn(),
                        amount ?: 0.0,
                        AppConfigManager.getInstance().isReceiptFeatureEnabled(),
                        activity.detailViewModel.isPaymentIn(),
                        activity.detailViewModel.isQrisPaymentIn(),
                        viewState.transactionNote,
                        viewState.ppobCategory,
                        detail,
                        viewState.agentFeeInfo,
                        detail?.beneficiary?.code
                    )
                },
                activity.detailViewModel.getUserProfile(User.getUserId())
            )

        }
    }

}
