/*
 * Adapts three fragment callbacks to Kotlin's one-argument function type. The kind fixed at
 * construction chooses the callback, and invoke returns whatever that fragment method returns.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import android.net.Uri;

import com.garlazo.data.transaction.api.model.TransactionCategory;

import kotlin.jvm.functions.Function1;

public final class IncomeFragmentFunction1 implements Function1 {
    public final int kind;
    public final TransactionRecordIncomeFragment routingContext;

    public IncomeFragmentFunction1(TransactionRecordIncomeFragment fragment, int i) {
        this.kind = i;
        this.routingContext = fragment;
    }
    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type each branch expects: TransactionCategory for kind 0 and
        // Uri otherwise. Kind 1 goes to the camera result and any other kind to the gallery
        // result; an argument of the wrong type throws ClassCastException.
        switch(kind){
            case 0: {
                return TransactionRecordIncomeFragment.onCategorySelectedFromAdapter(routingContext, (TransactionCategory) obj);
            }
            case 1: {
                return TransactionRecordIncomeFragment.onCameraImageResult(routingContext, (Uri) obj);
            }
            default: {
                return TransactionRecordIncomeFragment.onGalleryImageResult(routingContext, (Uri) obj);
            }
        }
    }

}
