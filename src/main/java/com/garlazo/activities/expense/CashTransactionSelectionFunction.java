/*
 * Adapts three activity callbacks to the one-argument Kotlin Function1 shape so they can be passed
 * where such a function is expected. Code 0 takes a Category, code 1 a Uri, and any other code a
 * Boolean, which is unboxed; every branch returns Unit.
 */
package com.garlazo.activities.expense;

import android.net.Uri;

import com.garlazo.activities.expense.data.Category;

import kotlin.jvm.functions.Function1;

public final class CashTransactionSelectionFunction implements Function1 {
    public final int action;
    public final NewCashTransactionActivity activity;

    public CashTransactionSelectionFunction(NewCashTransactionActivity newCashTransactionActivity, int action) {
        this.action = action;
        this.activity = newCashTransactionActivity;
    }

    /**
     * The argument is cast in each branch, so a value of the wrong type throws at call time. A
     * null in the default branch throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.action) {
            case 0:
                this.activity.onTopCategoryClicked$app_prodRelease((Category) value);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.activity.onPhotoPicked$app_prodRelease((Uri) value);
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.onCameraResult$app_prodRelease(((Boolean) value).booleanValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
