/*
 * Fills a PaymentReceipt.Initializer from a payment's view state. The book, customer and receiver
 * bank are set only when present, and the receipt DTO is built inside a lambda that is passed
 * along with the user's profile.
 */
package com.garlazo.payments

import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.payments.data.model.PaymentReceiptDto
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User

class ReceiptInitializer(
    private val activity: PaymentHistoryDetailsActivity,
    private val viewState:
    PaymentHistoryDetailViewModel.ViewState,
    private val amount: Double?,
) : Function1<PaymentReceipt.Initializer, Unit> {

    override fun invoke(receiptInit: PaymentReceipt.Initializer) {
        with(receiptInit) {
            // Each setter takes a lambda that returns the captured non-null value.
            viewState.bookEntity?.let { book -> setBook { book } }
            activity.detailViewModel.getCustomer()?.let { customer -> setCustomer { customer } }
            viewState.receiverBank?.let { bank -> setReceiverBank { bank } }
            // The DTO lambda reads viewState and the view model when it runs, while getUserProfile
            // is called right away.
            setDto(
                {
                    val detail = viewState.ppobItem
                    // The fourth flag is true only for a transaction that is none of payment in,
                    // payment out or QRIS payment in, and a null amount becomes 0.0.
                    PaymentReceiptDto(
                        viewState.paymentChannel,
                        viewState.transactionId,
                        viewState.completedStatusDate,
                        !activity.detailViewModel.isPaymentIn() && !activity.detailViewModel.isPaymentOut() && !activity.detailViewModel.isQrisPaymentIn(),
                        amount ?: 0.0,
                        AppConfigManager.getInstance().isPaymentFreeCharge(),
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
