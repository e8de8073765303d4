/*
 * Supplies one receipt field from the view state by mode and ignores the initializer argument:
 * modes 0 and 2 give bookEntity, and any other mode gives receiverBank.
 */
package com.garlazo.payments

import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel

class PaymentReceiptFieldProvider(private val state: PaymentHistoryDetailViewModel.ViewState, private val mode: Int): (PaymentReceipt.Initializer) -> String? {
    override fun invoke(invoke: PaymentReceipt.Initializer): String? {
        return if (mode == 0) state.bookEntity else {
            if (mode == 1) state.receiverBank else {

                if (mode == 2) state.bookEntity else {

                    state.receiverBank
                }
            }
        }
    }

}
