/*
 * Binds a TransactionRecordIncomeViewModel and a case number into a one-argument function that
 * passes a TransactionRecordIncomeState, together with that view model, to a static reducer.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import kotlin.jvm.functions.Function1;

// Applies one of the view model's state reducers, chosen by the selector.
public final class IncomeViewModelStateAction implements Function1 {
    public final int selector;
    public final TransactionRecordIncomeViewModel receiver;

    public IncomeViewModelStateAction(TransactionRecordIncomeViewModel receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 calls reduceState and every other value calls reduceNextState, so an unknown
        // selector quietly behaves as the next-state reducer.
        switch (this.selector) {
            case 0:
                return TransactionRecordIncomeViewModel.reduceState(this.receiver, (TransactionRecordIncomeState) p1);
            default:
                return TransactionRecordIncomeViewModel.reduceNextState(this.receiver, (TransactionRecordIncomeState) p1);
        }
    }
}
