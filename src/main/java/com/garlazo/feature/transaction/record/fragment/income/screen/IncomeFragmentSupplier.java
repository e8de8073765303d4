/*
 * Wraps two fragment calls as a no-argument Kotlin function, so each result is produced only when
 * invoke() is called.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import kotlin.jvm.functions.Function0;

public final class IncomeFragmentSupplier implements Function0 {
    public final int kind;
    public final TransactionRecordIncomeFragment routingContext;

    public IncomeFragmentSupplier(TransactionRecordIncomeFragment fragment, int i) {
        this.kind = i;
        this.routingContext = fragment;
    }

    @Override
    public final Object invoke() {
        // kind 0 builds a category adapter and any other value reads the daily-business flag. Each
        // invoke() repeats the call and does not cache its result.
        switch(kind){
            case 0: {
                return TransactionRecordIncomeFragment.createCategoryAdapter(routingContext);
            }
            default: {
                return TransactionRecordIncomeFragment.readIsFromDailyBusiness(routingContext);
            }
        }
    }

}
