/*
 * Passes every emitted row list to the adapter, which stores it as the full list and re-filters it
 * by the search box's current text.
 */
package com.garlazo.activities.phonebook;

import androidx.lifecycle.Observer;

import com.garlazo.activities.phonebook.model.RowHolder;

import java.util.List;

/**
 * Hands each new row list of PhoneContactViewModel to the dialog's adapter.
 */
public final class ContactListObserver<T extends List<RowHolder>> implements Observer<T> {
    final PhonebookSearchDialog dialog;

    public ContactListObserver(PhonebookSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(T rows) {
        // A null list leaves the adapter with no rows.
        PhonebookSearchDialog.getAdapter(this.dialog).setRowHolderList(rows);
    }
}
