/*
 * Wraps a callback, an array of text fields and a fixed index in a no-argument Kotlin function, so
 * one class can stand for three OTP helper calls. invoke passes both stored values on unchanged
 * and returns the chosen helper's result.
 */
package com.garlazo.activities.onboarding.helper;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OtpActionInvoker implements Function0 {
    public final int which;
    public final Function1 callback;
    public final EditText[] texts;

    public OtpActionInvoker(Function1 callback, EditText[] texts, int which) {
        this.which = which;
        this.callback = callback;
        this.texts = texts;
    }

    // Dispatches to one of the OTP helpers, chosen by the index given at construction.
    @Override
    public final Object invoke() {
        // Any index other than 0 or 1 falls to the third helper, so 2, 7 or -1 all call
        // invokeThirdOtpCallback.
        switch (which) {
            case 0:
                return OtpExtensionsKt.invokeFirstOtpCallback(callback, texts);
            case 1:
                return OtpExtensionsKt.invokeSecondOtpCallback(callback, texts);
            default:
                return OtpExtensionsKt.invokeThirdOtpCallback(callback, texts);
        }
    }
}
