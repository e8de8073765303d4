/*
 * Wraps one of three static CardTransactionHistoryActivity methods as a no-argument Kotlin
 * Function0, so one class can stand in for several callbacks that all need the activity and its
 * view binding. The int selector fixed at construction picks which method invoke forwards to, and
 * invoke returns whatever that method returns.
 */
package com.garlazo.activities.edc.cardhistory.ui;

import com.garlazo.databinding.ActivityCardHistoryBinding;

import kotlin.jvm.functions.Function0;

public final class ActivityBindingAction implements Function0 {
    public final int selector;
    public final ActivityCardHistoryBinding binding;
    public final CardTransactionHistoryActivity activity;

    // Defaults to the empty-state action.
    public ActivityBindingAction(CardTransactionHistoryActivity cardTransactionHistoryActivity, ActivityCardHistoryBinding activityCardHistoryBinding) {
        this.selector = 2;
        this.binding = activityCardHistoryBinding;
        this.activity = cardTransactionHistoryActivity;
    }

    public ActivityBindingAction(CardTransactionHistoryActivity cardTransactionHistoryActivity, ActivityCardHistoryBinding activityCardHistoryBinding, int i) {
        this.selector = i;
        this.activity = cardTransactionHistoryActivity;
        this.binding = activityCardHistoryBinding;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CardTransactionHistoryActivity.setupDateFilter$lambda$4(this.activity, this.binding);
            case 1:
                return CardTransactionHistoryActivity.setupSortControls$lambda$7(this.activity, this.binding);
            // Any selector other than 0 or 1 lands here, including the 2 set by the two-argument
            // constructor; unknown values raise no error.
            default:
                return CardTransactionHistoryActivity.setupEmptyState$lambda$10(this.activity, this.binding);
        }
    }
}
