/*
 * Forwards a click on a contact entry to the fragment, passing the Contact captured at
 * construction and the clicked view.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import android.view.View;

import com.garlazo.activities.phonebook.model.Contact;

public final class IncomeContactClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Final, so every click sends the same contact; a different contact needs a new listener.
     */
    public final Contact contact;
    public final TransactionRecordIncomeFragment routingContext;

    public IncomeContactClickListener(TransactionRecordIncomeFragment routingInst, Contact contact, int kind) {
        this.kind = kind;
        this.routingContext = routingInst;
        this.contact = contact;
    }
    
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only kind 0 picks the primary handler. Every other value, for example 1 or 5, falls to
        // onContactSecondaryClicked.
        switch(kind){
            case 0: {
                TransactionRecordIncomeFragment.onContactPrimaryClicked(routingContext, contact, it);
                break;
            }
            default: {
                TransactionRecordIncomeFragment.onContactSecondaryClicked(routingContext, contact, it);
                break;
            }
        }
    }

}
