/*
 * Routes a single-argument callback to one of three static CardTransactionHistoryActivity methods,
 * picked by the selector set in the constructor. The incoming object is cast to PagingData,
 * HistoryItem or CombinedLoadStates to match the target, and the target's result is returned.
 */
package com.garlazo.activities.edc.cardhistory.ui;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.garlazo.activities.edc.cardhistory.model.HistoryItem;

import kotlin.jvm.functions.Function1;

public final class ActivityPagingAction implements Function1 {
    public final int selector;
    public final CardTransactionHistoryActivity activity;

    public ActivityPagingAction(CardTransactionHistoryActivity cardTransactionHistoryActivity, int i) {
        this.selector = i;
        this.activity = cardTransactionHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CardTransactionHistoryActivity.observePagingData$lambda$15(this.activity, (PagingData) obj);
            case 1:
                return CardTransactionHistoryActivity.onHistoryItemClicked$lambda$27(this.activity, (HistoryItem) obj);
            // Any selector besides 0 and 1 takes this path, so the argument must then be a
            // CombinedLoadStates.
            default:
                return CardTransactionHistoryActivity.observeLoadStates$lambda$21(this.activity, (CombinedLoadStates) obj);
        }
    }
}
