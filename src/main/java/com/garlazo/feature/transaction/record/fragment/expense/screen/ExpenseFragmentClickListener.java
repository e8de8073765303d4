/*
 * Routes a click to one of four fragment methods chosen by kind. Each method receives the
 * fragment, the stored argument cast to the type that method takes, and the clicked view.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import android.view.View;

import com.garlazo.data.transaction.api.model.TransactionCategory;

import java.util.Calendar;
import java.util.List;

public final class ExpenseFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final TransactionRecordExpenseFragment fragment;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        // Kind 0 casts the argument to List, 1 to TransactionRecordExpenseState, 2 to Calendar,
        // and any other value to TransactionCategory. An argument of the wrong type throws
        // ClassCastException only when the view is clicked, not at construction, while null passes
        // every cast.
        switch (this.kind) {
            case 0:
                TransactionRecordExpenseFragment.showProductDetailBottomSheet$lambda$55(this.fragment, (List) this.argument, view);
                return;
            case 1:
                TransactionRecordExpenseFragment.setDefaultFormData$lambda$17(this.fragment, (TransactionRecordExpenseState) this.argument, view);
                return;
            case 2:
                TransactionRecordExpenseFragment.setupDateForm$lambda$14(this.fragment, (Calendar) this.argument, view);
                return;
            default:
                TransactionRecordExpenseFragment.onCategoryAdapterSelected$lambda$5(this.fragment, (TransactionCategory) this.argument, view);
                return;
        }
    }

    /**
     * The argument is stored as Object, so nothing checks it against kind here.
     */
    public ExpenseFragmentClickListener(TransactionRecordExpenseFragment transactionRecordExpenseFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = transactionRecordExpenseFragment;
        this.argument = obj;
    }
}
