/*
 * Builds the data for a payment receipt from the detail view state and the edit dialog's view
 * model. In the setup mode it registers field providers on the initializer. It also hands over a
 * new instance in mode 0, so the DTO is built only when the initializer calls it. Mode 0 ignores
 * the setter it is given.
 */
package com.garlazo.payments

import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.payments.data.model.PaymentReceiptDto
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User

// Mode 0 builds the receipt DTO; any other mode sets up the receipt initializer.
class PaymentReceiptSetup(private val state: PaymentHistoryDetailViewModel.ViewState, private val dialog: EditPaymentReceiptDialog, private val amount: Double?, private val mode: Int)
    : (PaymentReceipt.Initializer) -> Any{
    override fun invoke(setter: PaymentReceipt.Initializer): Any {
        if (mode == 0) {
            // True only when the transaction is none of payment-in, payment-out or QRIS
            // payment-in; for example, all three checks false gives true.
            val isNotPayment = !dialog.viewModel.isPaymentIn() && !dialog.viewModel.isPaymentOut() &&
                    !dialog.viewModel.isQrisPaymentIn()
            // A null amount is sent as 0.0.
            return PaymentReceiptDto(state.transactionId, state.transactionType, state.paymentCategory,
                isNotPayment, amount ?: 0.0, AppConfigManager.getInstance().isReceiptBrandingEnabled(),
                dialog.viewModel.isPaymentIn(), dialog.viewModel.isQrisPaymentIn(), state.receiptNote,
                state.ppobCategory, state.ppobProductDetail, state.agentFeeInfo,
                state.ppobProductDetail?.beneficiary?.code)
        }
        setter.setBook(PaymentReceiptFieldProvider(state, 0))
        setter.setCustomer(PaymentReceiptStateHandler(dialog, 1))
        setter.setReceiverBank(PaymentReceiptFieldProvider(state, 1))
        setter.setDto(PaymentReceiptSetup(state, dialog, amount, 0), dialog.viewModel.getUserProfile(User.getUserId()))
        return Unit
    }
}
