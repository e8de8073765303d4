/*
 * Kotlin Function0 that, when invoked, hands the captured view state's order to the activity, with
 * the action number choosing the handler: 1 and 2 call handleSecondaryAction, while 0 and every
 * other value call handlePrimaryAction.
 */
package com.garlazo.payments;

import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentHistoryDetailsAction implements Function0 {
    public final int action;
    public final PaymentHistoryDetailsActivity activity;
    public final PaymentHistoryDetailViewModel.ViewState state;

    public PaymentHistoryDetailsAction(PaymentHistoryDetailsActivity paymentHistoryDetailsActivity, PaymentHistoryDetailViewModel.ViewState viewState, int i) {
        // The state is kept as given, and its order is read only when invoke runs.
        this.action = i;
        this.activity = paymentHistoryDetailsActivity;
        this.state = viewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.activity.handlePrimaryAction(this.state.order);
                return Unit.INSTANCE;
            case 1:
                this.activity.handleSecondaryAction(this.state.order);
                return Unit.INSTANCE;
            case 2:
                this.activity.handleSecondaryAction(this.state.order);
                return Unit.INSTANCE;
            // Values other than 0, 1 and 2, such as -1 or 3, fall back to the primary action.
            default:
                this.activity.handlePrimaryAction(this.state.order);
                return Unit.INSTANCE;
        }
    }
}
