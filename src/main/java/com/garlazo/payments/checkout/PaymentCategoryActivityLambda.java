/*
 * Provides three deferred actions for a PaymentCategoryActivity, chosen by an integer code. Code 0
 * finishes the activity and returns Unit. Code 1 returns the "payment_type" string extra from the
 * launching intent, and any other code returns the "selected_cat_id" extra. Each extra lookup
 * yields null when the intent is null or the extra is absent.
 */
package com.garlazo.payments.checkout;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentCategoryActivityLambda implements Function0 {
    public final int action;
    public final PaymentCategoryActivity activity;

    public PaymentCategoryActivityLambda(PaymentCategoryActivity paymentCategoryActivity, int action) {
        this.action = action;
        this.activity = paymentCategoryActivity;
    }

    @Override
    public final Object invoke() {
        // Stays null unless an intent is present and carries the requested extra.
        String str = null;
        PaymentCategoryActivity paymentCategoryActivity = this.activity;
        // Only 0 finishes the activity; 1 and every other value return a string or null.
        switch (this.action) {
            case 0:
                int defaultValue = PaymentCategoryActivity.DEFAULT_VALUE;
                paymentCategoryActivity.finish();
                return Unit.INSTANCE;
            case 1:
                int defaultValue2 = PaymentCategoryActivity.DEFAULT_VALUE;
                Intent intent = paymentCategoryActivity.getIntent();
                if (intent != null) {
                    str = intent.getStringExtra("payment_type");
                }
                return str;
            default:
                int defaultValue3 = PaymentCategoryActivity.DEFAULT_VALUE;
                Intent intent2 = paymentCategoryActivity.getIntent();
                if (intent2 != null) {
                    str = intent2.getStringExtra("selected_cat_id");
                }
                return str;
        }
    }
}
