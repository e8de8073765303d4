/*
 * One callback object serves the payment-out screen in several ways, chosen by the action code
 * fixed at construction. invoke() switches on that code. Code 0 hides the keyboard and goes back,
 * and codes 1 and 2 read the customer id and balance from the screen's launch intent. Code 3 opens
 * the bank accounts bottom sheet, and any other code opens the bank account search screen. The
 * return value is Unit, a String or a Double depending on the code, so callers must cast it to
 * match the code they chose.
 */
package com.garlazo.payments.core.view;

import android.content.Intent;

import com.garlazo.utils.InputUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentOutAction implements Function0 {
    /**
     * Selects the branch in invoke(); any value other than 0 to 3 falls to the default branch,
     * which opens the search screen.
     */
    public final int action;
    public final PaymentOutActivity activity;

    public PaymentOutAction(PaymentOutActivity paymentOutActivity, int action) {
        this.action = action;
        this.activity = paymentOutActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int defaultValue;
        Double none = null;
        Unit unit = Unit.INSTANCE;
        PaymentOutActivity paymentOutActivity = this.activity;
        switch (this.action) {
            case 0:
                defaultValue = PaymentOutActivity.DEFAULT_VALUE;
                // The keyboard is hidden first so it is not left open while the back navigation
                // runs.
                InputUtils.hideKeyboard(paymentOutActivity);
                paymentOutActivity.onBackPressed();
                return unit;
            case 1:
                defaultValue = PaymentOutActivity.DEFAULT_VALUE;
                Intent intent = paymentOutActivity.getIntent();
                if (intent != null) {
                    // When the intent has no such extra, getStringExtra gives null, so this branch
                    // can return null in two ways.
                    return intent.getStringExtra("customerId");
                }
                return none;
            case 2:
                defaultValue = PaymentOutActivity.DEFAULT_VALUE;
                Intent intent2 = paymentOutActivity.getIntent();
                if (intent2 != null) {
                    // A missing balance extra yields 0.0 rather than null; for example, an intent
                    // without it returns 0.0, and null comes back only when there is no intent at
                    // all.
                    return Double.valueOf(intent2.getDoubleExtra("customerBalance", 0.0d));
                }
                return none;
            case 3:
                defaultValue = PaymentOutActivity.DEFAULT_VALUE;
                // The tag lets the fragment manager find this sheet by name after it is shown.
                new PaymentBankAccountsBS().show(paymentOutActivity.getSupportFragmentManager(), "PaymentBankAccountsBS");
                return unit;
            default:
                defaultValue = PaymentOutActivity.DEFAULT_VALUE;
                InputUtils.dismissKeyboard(paymentOutActivity);
                Intent intent3 = new Intent(paymentOutActivity, SearchBankAccountActivity.class);
                // The screen is started through resultLauncher, so its result comes back to the
                // activity's registered callback.
                paymentOutActivity.resultLauncher.launch(intent3);
                return unit;
        }
    }
}
