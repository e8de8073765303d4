/*
 * Forwards the selection of a Material date picker to a PaymentsEventHandler when the user
 * confirms with the positive button. The selection is passed unchanged and unchecked, and the
 * handler decides how to read its type.
 */
package com.garlazo.payments;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class PaymentDatePickerListener
implements MaterialPickerOnPositiveButtonClickListener {
    public final PaymentsEventHandler callback;

    public PaymentDatePickerListener(PaymentsEventHandler paymentsEventHandler) {
        this.callback = paymentsEventHandler;
    }

    @Override
    public final void onPositiveButtonClick(Object object) {
        PaymentsEventHandler paymentsEventHandler = this.callback;
        paymentsEventHandler.invoke(object);
    }
}
