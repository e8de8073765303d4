/*
 * Turns each of seven fragment value providers into a no-argument Kotlin function. An instance
 * remembers the fragment and an index, and invoke returns what the matching static provider
 * returns for that fragment.
 */
package com.garlazo.activities.payment;

import kotlin.jvm.functions.Function0;

public final class PaymentTabSupplier implements Function0 {
    public final int which;
    public final PaymentTabFragment fragment;

    public PaymentTabSupplier(PaymentTabFragment paymentTabFragment, int which) {
        this.which = which;
        this.fragment = paymentTabFragment;
    }

    // Returns the value of one of the fragment's providers, chosen by the index given at construction.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The checks run in order from 0 to 5, so 6, or any value outside that range such as -1,
        // reaches provideSeventhValue.
        int i = this.which;
        if (i == 0) {
            return PaymentTabFragment.provideFirstValue(this.fragment);
        }
        if (i == 1) {
            return PaymentTabFragment.provideSecondValue(this.fragment);
        }
        if (i == 2) {
            return PaymentTabFragment.provideThirdValue(this.fragment);
        }
        if (i == 3) {
            return PaymentTabFragment.provideFourthValue(this.fragment);
        }
        if (i == 4) {
            return PaymentTabFragment.provideFifthValue(this.fragment);
        }
        if (i == 5) {
            return PaymentTabFragment.provideSixthValue(this.fragment);
        }
        return PaymentTabFragment.provideSeventhValue(this.fragment);
    }
}
