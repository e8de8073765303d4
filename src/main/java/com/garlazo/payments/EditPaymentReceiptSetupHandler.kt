package com.garlazo.payments

import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel

/**
 * Fills the edit dialog's receipt. The dialog is opened from PaymentHistoryDetailsActivity
 * (PaymentDetailsClickHandler) and shares its view model, so the receipt is filled as on that
 * screen, with the amount the dialog chose.
 */
class EditPaymentReceiptSetupHandler(
    private val dialog: EditPaymentReceiptDialog,
    private val viewState: PaymentHistoryDetailViewModel.ViewState,
    private val amount: Double?,
) : Function1<PaymentReceipt.Initializer, Unit> {

    override fun invoke(receiptInit: PaymentReceipt.Initializer) {
        ReceiptInitializer(dialog.requireActivity() as PaymentHistoryDetailsActivity, viewState, amount)
            .invoke(receiptInit)
    }
}
