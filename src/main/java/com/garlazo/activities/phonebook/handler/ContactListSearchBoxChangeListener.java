package com.garlazo.activities.phonebook.handler;

import android.text.Editable;
import android.text.TextWatcher;

import com.garlazo.activities.phonebook.PhonebookSearchDialog;

/**
 * Watches the search box of PhonebookSearchDialog: the list shows the contacts that match the
 * text, and the clear button shows while there is text.
 */
public final class ContactListSearchBoxChangeListener implements TextWatcher {
    final PhonebookSearchDialog dialog;

    public ContactListSearchBoxChangeListener(PhonebookSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String query = s.toString();
        this.dialog.setSearchVisibility(query.isEmpty());
        PhonebookSearchDialog.getAdapter(this.dialog).filter(query);
    }
}
