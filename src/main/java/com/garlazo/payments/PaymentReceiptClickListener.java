/*
 * Handles three unrelated clicks in one class by casting the stored target according to the type
 * code.
 */
package com.garlazo.payments;

import android.view.View;

import com.garlazo.baseui.CurrencyEditText;
import com.garlazo.databinding.DialogEditPaymentReceiptBinding;

public final class PaymentReceiptClickListener
implements View.OnClickListener {
    public final int type;
    /**
     * Its class must match the type: the receipt dialog binding for the default,
     * EditPaymentReceiptDialog for 1, and AssistPageActivity for 0. Any other pairing throws
     * ClassCastException on click.
     */
    public final Object target;

    public PaymentReceiptClickListener(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        Object object2 = this.target;
        switch (this.type) {
            default: {
                CurrencyEditText amountInput = ((DialogEditPaymentReceiptBinding)object2).amountInput;
                amountInput.setSelection(amountInput.length());
                return;
            }
            case 1: {
                ((EditPaymentReceiptDialog)object2).dismiss();
                return;
            }
            case 0: 
        }
        ((AssistPageActivity)object2).onBackPressed();
    }
}
