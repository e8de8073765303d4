/*
 * Click listener that carries a contact along with the expense fragment and passes both, plus the
 * clicked view, to a fragment handler chosen by type. Type 0 goes to the customer-form handler and
 * any other value goes to renderSecondaryContact.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import android.view.View;

import com.garlazo.activities.phonebook.model.Contact;

public final class ExpenseContactClickListener implements View.OnClickListener {
    public final int type;
    public final TransactionRecordExpenseFragment fragment;
    /**
     * Stored as given and passed on unchanged; the listener never reads it itself.
     */
    public final Contact contact;

    public ExpenseContactClickListener(TransactionRecordExpenseFragment transactionRecordExpenseFragment, Contact contact, int type) {
        this.type = type;
        this.fragment = transactionRecordExpenseFragment;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TransactionRecordExpenseFragment.setupCustomerForm$lambda$32$lambda$31(this.fragment, this.contact, view);
                return;
            default:
                TransactionRecordExpenseFragment.renderSecondaryContact$lambda$22(this.fragment, this.contact, view);
                return;
        }
    }
}
