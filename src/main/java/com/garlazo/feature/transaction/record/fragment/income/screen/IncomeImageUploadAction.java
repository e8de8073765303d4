/*
 * Wraps one string and a case number as a one-argument state function. Given a
 * TransactionRecordIncomeState, it returns what the chosen view-model helper builds from the
 * string and that state.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import kotlin.jvm.functions.Function1;

// Applies a string value to the income state, chosen by the selector.
public final class IncomeImageUploadAction implements Function1 {
    public final int selector;
    public final String receiver;

    public IncomeImageUploadAction(String receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 uses the helper from the uploadImage path, and any other value uses
        // reduceStateWithValue. An argument that is not a TransactionRecordIncomeState throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return TransactionRecordIncomeViewModel$uploadImage$1.invoke$lambda$0(this.receiver, (TransactionRecordIncomeState) p1);
            default:
                return TransactionRecordIncomeViewModel.reduceStateWithValue(this.receiver, (TransactionRecordIncomeState) p1);
        }
    }
}
