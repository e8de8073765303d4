/*
 * Lets one class stand for three fragment callbacks through Kotlin's Function1. Kind 0 takes a
 * TransactionCategory, 1 a camera Uri and any other value a gallery Uri, and invoke returns
 * whatever the chosen fragment method returns.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import android.net.Uri;

import com.garlazo.data.transaction.api.model.TransactionCategory;

import kotlin.jvm.functions.Function1;

public final class ExpenseFragmentFunction implements Function1 {
    public final int kind;
    public final TransactionRecordExpenseFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast happens inside invoke, so a wrong input type throws ClassCastException
                // at call time.
                return TransactionRecordExpenseFragment.onSelectedCategoryUpdated$lambda$4(this.fragment, (TransactionCategory) obj);
            case 1:
                return TransactionRecordExpenseFragment.onCameraImagePicked$lambda$5(this.fragment, (Uri) obj);
            default:
                return TransactionRecordExpenseFragment.onGalleryImagePicked$lambda$6(this.fragment, (Uri) obj);
        }
    }

    public ExpenseFragmentFunction(TransactionRecordExpenseFragment transactionRecordExpenseFragment, int i) {
        this.kind = i;
        this.fragment = transactionRecordExpenseFragment;
    }
}
