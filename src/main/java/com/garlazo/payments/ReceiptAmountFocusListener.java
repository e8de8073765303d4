/*
 * Reacts to focus on the receipt dialog's amount field. Gaining focus posts a PaymentDialogTask
 * for the binding onto the field's message queue, so it runs after the focus change finishes.
 * Losing focus hides the cursor.
 */
package com.garlazo.payments;

import android.view.View;

import com.garlazo.databinding.DialogEditPaymentReceiptBinding;

public final class ReceiptAmountFocusListener
implements View.OnFocusChangeListener {
    public final DialogEditPaymentReceiptBinding binding;

    public ReceiptAmountFocusListener(DialogEditPaymentReceiptBinding dialogEditPaymentReceiptBinding) {
        this.binding = dialogEditPaymentReceiptBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean bl2) {
        DialogEditPaymentReceiptBinding dialogEditPaymentReceiptBinding = this.binding;
        if (bl2) {
            PaymentDialogTask paymentDialogTask = new PaymentDialogTask(dialogEditPaymentReceiptBinding, 0);
            dialogEditPaymentReceiptBinding.amountInput.post(paymentDialogTask);
        } else {
            dialogEditPaymentReceiptBinding.amountInput.setCursorVisible(false);
        }
    }
}
