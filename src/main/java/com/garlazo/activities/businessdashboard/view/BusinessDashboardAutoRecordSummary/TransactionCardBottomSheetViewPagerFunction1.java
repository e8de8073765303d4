/*
 * Wraps a bottom-sheet view pager and an integer selector as a one-argument Kotlin function, so
 * one class can act as either of two tab-bar callbacks taking a Boolean.
 */
package com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary;

import kotlin.jvm.functions.Function1;

// Picks one of two pager lambdas by id.
public final class TransactionCardBottomSheetViewPagerFunction1 implements Function1 {
    public final int id;
    public final TransactionCardBottomSheetViewPager pager;

    public TransactionCardBottomSheetViewPagerFunction1(TransactionCardBottomSheetViewPager transactionCardBottomSheetViewPager, int i) {
        this.id = i;
        this.pager = transactionCardBottomSheetViewPager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean and unboxed, so passing null throws NullPointerException
        // and passing a non-Boolean throws ClassCastException. Id 0 picks the first handler and
        // any other id the second.
        switch (this.id) {
            case 0:
                return TransactionCardBottomSheetViewPager.setupTabBar$lambda$1(this.pager, ((Boolean) obj).booleanValue());
            default:
                return TransactionCardBottomSheetViewPager.setupTabBar$lambda$2(this.pager, ((Boolean) obj).booleanValue());
        }
    }
}
