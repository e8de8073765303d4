/*
 * Handles clicks on the payment-down bottom sheet's buttons. Each click dismisses the sheet. Code
 * 0 stops there, while every other code then also calls the sheet's listener if one is set, so the
 * listener runs after dismissal.
 */
package com.garlazo.payments;

import android.view.View;

public final class PaymentDownClickListener
implements View.OnClickListener {
    public final int type;
    public final PaymentDownBottomSheet sheet;

    public PaymentDownClickListener(PaymentDownBottomSheet paymentDownBottomSheet, int type) {
        this.type = type;
        this.sheet = paymentDownBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        PaymentDownBottomSheet object2 = this.sheet;
        PaymentDownBottomSheet.PaymentDownBsListener listener;
        switch (this.type) {
            default: {
                object2.dismiss();
                listener = object2.listener;
                if (listener != null) {
                    listener.onButtonClicked();
                }
                return;
            }
            case 1: {
                object2.dismiss();
                listener = object2.listener;
                if (listener != null) {
                    listener.onButtonClicked();
                }
                return;
            }
            // Code 0 leaves the switch and only dismisses, without calling the listener.
            case 0: 
        }
        object2.dismiss();
    }
}
