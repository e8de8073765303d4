/*
 * Zero-argument callback that passes a stored text view and text-change listener to one of three
 * removeListener helpers, chosen by type. Type 0 uses the balance-detail form helper and 1 the
 * balance-main form helper. Any other value uses the note form helper. It returns whatever the
 * chosen helper returns.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import android.widget.EditText;
import android.widget.TextView;

import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener;

import kotlin.jvm.functions.Function0;

public final class ExpenseTextFormInitializer implements Function0 {
    public final int type;
    public final TextView view;
    public final OnTextChangedListener listener;

    public ExpenseTextFormInitializer(TextView textView, OnTextChangedListener onTextChangedListener, int type) {
        this.type = type;
        this.view = textView;
        this.listener = onTextChangedListener;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TransactionRecordExpenseFragment$setupBalanceDetailForm$1$2$1.removeListener(this.view, this.listener);
            case 1:
                return TransactionRecordExpenseFragment$setupBalanceMainForm$1$5$1.removeListener(this.view, this.listener);
            default:
                // The note-form helper takes an EditText, so for any type other than 0 or 1 the
                // stored view must be an EditText, or the cast throws ClassCastException.
                return TransactionRecordExpenseFragment$setupNoteForm$1$2$2.removeListener((EditText) this.view, this.listener);
        }
    }
}
