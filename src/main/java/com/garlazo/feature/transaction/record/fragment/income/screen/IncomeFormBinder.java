/*
 * Packs a text view, its change listener and a case number into a no-argument callback. When
 * invoked, it passes that pair to one of four TransactionRecordIncomeFragment helpers named
 * detachTextChangedListener, one for each form setup, and returns that helper's result.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import android.widget.EditText;
import android.widget.TextView;

import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener;

import kotlin.jvm.functions.Function0;

// Runs one of the income form's listener callbacks, chosen by the selector.
public final class IncomeFormBinder implements Function0 {
    /**
     * Values 0, 1 and 2 pick specific helpers, and every other value, including a negative one,
     * falls through to the note-form helper.
     */
    public final int selector;
    public final TextView view;
    public final OnTextChangedListener watcher;

    public IncomeFormBinder(TextView view, OnTextChangedListener watcher, int selector) {
        this.selector = selector;
        this.view = view;
        this.watcher = watcher;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TransactionRecordIncomeFragment$setupBalanceDetailForm$1$2$1.detachTextChangedListener(this.view, this.watcher);
            case 1:
                return TransactionRecordIncomeFragment$setupBalanceDetailForm$1$5$1.detachTextChangedListener(this.view, this.watcher);
            case 2:
                return TransactionRecordIncomeFragment$setupBalanceMainForm$1$5$1.detachTextChangedListener(this.view, this.watcher);
            default:
                // Only this branch casts the view to EditText, so a plain TextView built with a
                // selector outside 0 to 2 throws ClassCastException here.
                return TransactionRecordIncomeFragment$setupNoteForm$1$2$2.detachTextChangedListener((EditText) this.view, this.watcher);
        }
    }
}
