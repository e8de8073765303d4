/*
 * Adapts a one-argument callback to one of two static CardTransactionHistoryActivity methods,
 * chosen by the selector given at construction. The argument is cast to the type that method
 * expects, and the method's result is returned from invoke.
 */
package com.garlazo.activities.edc.cardhistory.ui;

import com.garlazo.databinding.ActivityCardHistoryBinding;
import com.garlazo.payments.data.model.DateFilter;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ActivityFilterAction implements Function1 {
    public final int selector;
    public final ActivityCardHistoryBinding binding;
    public final CardTransactionHistoryActivity activity;

    public ActivityFilterAction(CardTransactionHistoryActivity cardTransactionHistoryActivity, ActivityCardHistoryBinding activityCardHistoryBinding, int i) {
        this.selector = i;
        this.activity = cardTransactionHistoryActivity;
        this.binding = activityCardHistoryBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CardTransactionHistoryActivity.showDateFilterSheet$lambda$5(this.activity, this.binding, (DateFilter) obj);
            // Every selector except 0 reaches this branch, so a non-null argument that is not a
            // Pair fails here with ClassCastException.
            default:
                return CardTransactionHistoryActivity.showSortSheet$lambda$8(this.activity, this.binding, (Pair) obj);
        }
    }
}
