package com.garlazo.activities.payment;

import kotlin.jvm.functions.Function1;

public final class PaymentTabConsumer implements Function1 {
    public final int which;
    public final PaymentTabFragment fragment;

    public PaymentTabConsumer(PaymentTabFragment paymentTabFragment, int which) {
        this.which = which;
        this.fragment = paymentTabFragment;
    }

    // Routes a view state, an event or an error to the fragment, by the index given at construction.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type must match the index: 0 takes a ViewState, 1 an Event, anything else a
        // Throwable. A mismatch throws ClassCastException.
        int i = this.which;
        if (i == 0) {
            return PaymentTabFragment.renderViewState(this.fragment, (PaymentTabViewModel.ViewState) obj);
        }
        if (i == 1) {
            return PaymentTabFragment.handleEvent(this.fragment, (PaymentTabViewModel.Event) obj);
        }
        return PaymentTabFragment.handleError(this.fragment, (Throwable) obj);
    }
}
