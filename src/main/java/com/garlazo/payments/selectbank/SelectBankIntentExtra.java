/*
 * Lazily reads one extra from the intent that started SelectBankActivity, chosen by the action
 * code. Code 0 reads VA_BANK as a boolean, code 1 reads bank_type as a string, and every other
 * code reads amount as a double. Results are returned boxed as Object.
 */
package com.garlazo.payments.selectbank;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class SelectBankIntentExtra implements Function0 {
    public final int action$1;
    public final SelectBankActivity activity$1;

    public SelectBankIntentExtra(SelectBankActivity selectBankActivity, int action) {
        this.action$1 = action;
        this.activity$1 = selectBankActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.action$1;
        Activity selectBankActivity = this.activity$1;
        switch (action) {
            case 0: {
                Intent intent = selectBankActivity.getIntent();
                // Only this branch checks for a null intent; a missing intent or a missing extra
                // both yield false.
                return intent != null ? intent.getBooleanExtra("VA_BANK", false) : false;
            }
            case 1:
                // Returns null when bank_type is absent.
                return selectBankActivity.getIntent().getStringExtra("bank_type");
            default:
                // Returns 0.0 when amount is absent.
                return selectBankActivity.getIntent().getDoubleExtra("amount", 0.0);
        }
    }
}
