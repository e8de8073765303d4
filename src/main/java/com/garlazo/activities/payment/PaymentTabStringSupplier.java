/*
 * Captures the fragment, a string and an index in a no-argument Kotlin function. invoke passes the
 * stored string to one of three text handlers and returns its result, so the string is fixed when
 * the function is built, not when it runs.
 */
package com.garlazo.activities.payment;

import kotlin.jvm.functions.Function0;

public final class PaymentTabStringSupplier implements Function0 {
    public final int which;
    public final PaymentTabFragment fragment;
    public final String text;

    public PaymentTabStringSupplier(PaymentTabFragment paymentTabFragment, String str, int which) {
        this.which = which;
        this.fragment = paymentTabFragment;
        this.text = str;
    }

    // Calls one of the fragment's string callbacks, chosen by the index given at construction.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 select the first two handlers; any other index falls through to the third.
        int i = this.which;
        if (i == 0) {
            return PaymentTabFragment.handleFirstTextAction(this.fragment, this.text);
        }
        if (i == 1) {
            return PaymentTabFragment.handleSecondTextAction(this.fragment, this.text);
        }
        return PaymentTabFragment.handleThirdTextAction(this.fragment, this.text);
    }
}
