/*
 * Handles clicks on the payment confirmation page according to an integer kind. Kinds 0 and 1 open
 * the fee information. Any other kind returns to the payment tab of the main screen and closes the
 * confirmation page.
 */
package com.garlazo.payments.core.view;

import android.view.View;

import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;

public final class PaymentConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentConfirmationPageActivity activity;

    public PaymentConfirmationClickListener(PaymentConfirmationPageActivity paymentConfirmationPageActivity, int kind) {
        this.kind = kind;
        this.activity = paymentConfirmationPageActivity;
    }

    @Override
    public final void onClick(View view) {
        PaymentConfirmationPageActivity paymentConfirmationPageActivity = this.activity;
        switch (this.kind) {
            case 0:
                paymentConfirmationPageActivity.onFeeInfoClick();
                return;
            case 1:
                paymentConfirmationPageActivity.onFeeInfoClick();
                return;
            default:
                // The activity finishes after the main screen is started, so pressing back from
                // the payment tab does not come back to this confirmation page.
                MainActivity.startActivitySingleTopToTab(paymentConfirmationPageActivity, TabName.PAYMENT, null);
                paymentConfirmationPageActivity.finish();
                return;
        }
    }
}
