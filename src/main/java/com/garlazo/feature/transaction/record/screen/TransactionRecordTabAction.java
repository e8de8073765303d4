/*
 * Turns a Tab and a case number into a function from TransactionRecordState to the result of a
 * view-model helper that combines the two.
 */
package com.garlazo.feature.transaction.record.screen;

import kotlin.jvm.functions.Function1;

// Applies a tab to the transaction record state, chosen by the selector.
public final class TransactionRecordTabAction implements Function1 {
    public final int selector;
    public final Tab receiver;

    public TransactionRecordTabAction(Tab receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 uses the helper from the fetchCashTransaction path, and every other value
        // uses selectTab.
        switch (this.selector) {
            case 0:
                return TransactionRecordViewModel$fetchCashTransaction$1.invoke$lambda$0(this.receiver, (TransactionRecordState) p1);
            default:
                return TransactionRecordViewModel.selectTab(this.receiver, (TransactionRecordState) p1);
        }
    }
}
