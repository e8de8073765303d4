/*
 * Packs three no-argument callbacks on CardTransactionHistoryActivity into one Function0 class:
 * the selector chosen at construction decides which static activity method invoke calls, passing
 * only the activity.
 */
package com.garlazo.activities.edc.cardhistory.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityNoArgAction implements Function0 {
    public final int selector;
    public final CardTransactionHistoryActivity activity;

    public ActivityNoArgAction(CardTransactionHistoryActivity cardTransactionHistoryActivity, int i) {
        this.selector = i;
        this.activity = cardTransactionHistoryActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CardTransactionHistoryActivity.navigateBack$lambda$0(this.activity);
            case 1:
                return CardTransactionHistoryActivity.readHistoryType$lambda$3(this.activity);
            // Selectors other than 0 and 1 all fall through to retryOrRefresh$lambda$2.
            default:
                return CardTransactionHistoryActivity.retryOrRefresh$lambda$2(this.activity);
        }
    }
}
