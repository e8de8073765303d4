/*
 * Returns a value on demand from the expense fragment, chosen by type. Type 0 calls
 * createCategoryAdapter$lambda$35, and any other value calls
 * isFromDailyBusiness_delegate$lambda$0. Each invoke calls the fragment method again, because this
 * class keeps no result.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import kotlin.jvm.functions.Function0;

public final class ExpenseLazyValueProvider implements Function0 {
    public final int type;
    public final TransactionRecordExpenseFragment fragment;

    public ExpenseLazyValueProvider(TransactionRecordExpenseFragment transactionRecordExpenseFragment, int type) {
        this.type = type;
        this.fragment = transactionRecordExpenseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TransactionRecordExpenseFragment.createCategoryAdapter$lambda$35(this.fragment);
            default:
                return TransactionRecordExpenseFragment.isFromDailyBusiness_delegate$lambda$0(this.fragment);
        }
    }
}
