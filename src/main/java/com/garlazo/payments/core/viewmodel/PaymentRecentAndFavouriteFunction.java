/*
 * Exposes one of two static builders on PaymentRecentAndFavouriteViewModel as a no-argument Kotlin
 * Function0, so a caller that expects a plain function can get that value later; the index fixed
 * at construction picks the builder.
 */
package com.garlazo.payments.core.viewmodel;

import kotlin.jvm.functions.Function0;

public final class PaymentRecentAndFavouriteFunction implements Function0 {
    public final int index;
    public final PaymentRecentAndFavouriteViewModel viewModel;

    public PaymentRecentAndFavouriteFunction(PaymentRecentAndFavouriteViewModel paymentRecentAndFavouriteViewModel, int index) {
        this.index = index;
        this.viewModel = paymentRecentAndFavouriteViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects the first builder; any other index, such as 1 or -3, falls through to
        // the second.
        switch (this.index) {
            case 0:
                return PaymentRecentAndFavouriteViewModel.createFirstLazyValue(this.viewModel);
            default:
                return PaymentRecentAndFavouriteViewModel.createSecondLazyValue(this.viewModel);
        }
    }
}
