/*
 * Reads one launch extra from the payments activity, picked by the type code. Codes 0 and 3 return
 * the customerId and category strings, with an empty-string fallback. Codes 1 and 2 return bookId
 * and billerCode, or null. Any other code returns the paymentType integer, which is -1 when
 * absent. With no intent, every branch except codes 0 and 3 returns null.
 */
package com.garlazo.payments;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class PaymentsIntentExtractor
implements Function0<Object> {
    public final int type;
    public final PaymentsActivity activity;

    public PaymentsIntentExtractor(PaymentsActivity paymentsActivity, int type) {
        this.type = type;
        this.activity = paymentsActivity;
    }

    @Override
    public final Object invoke() {
        Activity object = this.activity;
        String extraValue = "";
        Intent intent;
        String stringExtra;
        switch (this.type) {
            default: {
                intent = object.getIntent();
                return intent != null ? Integer.valueOf(intent.getIntExtra("paymentType", -1)) : null;
            }
            case 3: {
                intent = object.getIntent();
                if (intent != null && (stringExtra = intent.getStringExtra("category")) != null) {
                    extraValue = stringExtra;
                }
                return extraValue;
            }
            case 2: {
                intent = object.getIntent();
                return intent != null ? intent.getStringExtra("billerCode") : null;
            }
            case 1: {
                intent = object.getIntent();
                return intent != null ? intent.getStringExtra("bookId") : null;
            }
            // Code 0 leaves the switch and reaches the customerId read below, which shares
            // extraValue's empty default with code 3.
            case 0: 
        }
        intent = object.getIntent();
        if (intent != null && (stringExtra = intent.getStringExtra("customerId")) != null) {
            extraValue = stringExtra;
        }
        return extraValue;
    }
}
