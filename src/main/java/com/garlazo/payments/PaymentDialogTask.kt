/*
 * Runs one of two UI tasks on its target, picked by mode: mode 0 moves the receipt dialog's amount
 * cursor to the end and shows it, and any other mode shows the accounting tooltip.
 */
package com.garlazo.payments

import android.view.Gravity
import com.garlazo.R
import com.garlazo.databinding.DialogEditPaymentReceiptBinding
import com.garlazo.utils.Utilities

class PaymentDialogTask(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        if (mode == 0) {
            // The target's type must match the mode, or the cast throws ClassCastException.
            val dialogBinding = target as DialogEditPaymentReceiptBinding
            dialogBinding.amountInput.also { input ->
                input.setSelection(input.length())
                input.isCursorVisible = true
            }
        } else {
            val activity = target as PaymentHistoryDetailsActivity
            Utilities.showTooltip(activity, activity.binding.paymentReceipt.layoutActions.btnAccounting, activity.getString(R.string.label_accounting_integration_payment_tooltip), Gravity.START, 500f)
        }
    }

}
