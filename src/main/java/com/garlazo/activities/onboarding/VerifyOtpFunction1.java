/*
 * Adapts two single-argument VerifyOtpActivity callbacks to one Function1 class. Index 0 casts the
 * argument to List and passes it on; every other index casts it to String as the changed OTP text.
 * A mismatched argument type throws ClassCastException.
 */
package com.garlazo.activities.onboarding;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Single-argument callback that forwards to the VerifyOtpActivity handler selected by index. */
public final class VerifyOtpFunction1 implements Function1 {
    public final int index;
    public final VerifyOtpActivity activity;

    public VerifyOtpFunction1(VerifyOtpActivity verifyOtpActivity, int index) {
        this.index = index;
        this.activity = verifyOtpActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return VerifyOtpActivity.onListReceived(this.activity, (List) obj);
            default:
                return VerifyOtpActivity.onOtpTextChanged(this.activity, (String) obj);
        }
    }
}
