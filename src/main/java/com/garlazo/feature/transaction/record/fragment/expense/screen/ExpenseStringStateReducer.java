/*
 * Applies one captured string to a TransactionRecordExpenseState through a function chosen by
 * type. Type 0 calls applyUploadedImageUrlState$lambda$3 on the uploadImage helper, and any other
 * value calls updateNoteState$lambda$31 on the view model. The state argument must be an expense
 * state or the cast throws.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import kotlin.jvm.functions.Function1;

public final class ExpenseStringStateReducer implements Function1 {
    public final int type;
    public final String value;

    public ExpenseStringStateReducer(String str, int type) {
        this.type = type;
        this.value = str;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.type) {
            case 0:
                return TransactionRecordExpenseViewModel$uploadImage$1.applyUploadedImageUrlState$lambda$3(this.value, (TransactionRecordExpenseState) state);
            default:
                return TransactionRecordExpenseViewModel.updateNoteState$lambda$31(this.value, (TransactionRecordExpenseState) state);
        }
    }
}
