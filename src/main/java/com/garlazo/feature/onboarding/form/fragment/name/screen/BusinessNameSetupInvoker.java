/*
 * Wraps a deferred call as a no-argument Kotlin function. invoke() hands the stored
 * TextInputEditText and OnTextChangedListener to the static invokeWithListener of one of two
 * helpers and returns whatever that helper returns. The selector set at construction decides which
 * helper runs each time the function is invoked.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function0;

public final class BusinessNameSetupInvoker implements Function0 {
    // 0 dispatches to OnBoardingBusinessNameFormFragment, anything else to the merged fragment
    public final int selector;
    public final TextInputEditText editText;
    public final OnTextChangedListener listener;

    public BusinessNameSetupInvoker(TextInputEditText editText, OnTextChangedListener listener, int selector) {
        this.selector = selector;
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Function0 is used raw here, so the result comes back as a plain Object and any
                // caller needing a specific type must cast it.
                return OnBoardingBusinessNameFormFragment$setupView$3$1.invokeWithListener(editText, listener);
            default:
                return OnBoardingBusinessNameFormMergedFragment$setupView$3$1.invokeWithListener(editText, listener);
        }
    }
}
