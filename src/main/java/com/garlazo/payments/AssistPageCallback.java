/*
 * Kotlin Function1 callback for the assist page, switched on mode. Mode 0 takes a DetailEvent and
 * stores ShowProductData's data on the activity; any other mode takes a ViewState.
 */
package com.garlazo.payments;

import com.garlazo.payments.viewmodels.AssistPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssistPageCallback implements Function1 {
    public final int mode;
    public final AssistPageActivity activity;

    public AssistPageCallback(AssistPageActivity assistPageActivity, int i) {
        this.mode = i;
        this.activity = assistPageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                AssistPageViewModel.DetailEvent event = (AssistPageViewModel.DetailEvent) obj;
                if (event instanceof AssistPageViewModel.DetailEvent.ShowProductData) {
                    this.activity.productData = ((AssistPageViewModel.DetailEvent.ShowProductData) event).data;
                }
                // Re-renders for every event type, using whatever productData the activity last
                // stored.
                this.activity.renderProduct();
                this.activity.renderSummary();
                return Unit.INSTANCE;
            }
            default: {
                AssistPageViewModel.ViewState state = (AssistPageViewModel.ViewState) obj;
                boolean hasError = state.hasError;
                boolean isLoading = state.isLoading;
                // An idle, error-free state changes nothing; with hasError true and isLoading
                // false, the call still runs and passes false.
                if (hasError || isLoading) {
                    AssistPageActivity.updateLoadingState(this.activity, isLoading);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
