/*
 * Routes LiveData emissions to ContactSearchResultsFragment: the index given at construction
 * selects one of two static handlers, and the raw Object from the stream is cast to the type that
 * handler expects.
 */
package com.garlazo.contact.ui;

import androidx.lifecycle.Observer;

public final class ContactSearchResultsEventObserver implements Observer {

    public final int index;
    public final ContactSearchResultsFragment fragment;

    public ContactSearchResultsEventObserver(ContactSearchResultsFragment contactSearchResultsFragment, int i) {
        this.index = i;
        this.fragment = contactSearchResultsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.index;
        ContactSearchResultsFragment contactSearchResultsFragment = this.fragment;
        switch (i) {
            // Index 0 is for the stream of ContactEvent values, which are cast before being passed
            // on.
            case 0:
                ContactSearchResultsFragment.onContactEvent(contactSearchResultsFragment, (ContactSearchViewModel.ContactEvent) obj);
                return;
            // Any other index is treated as the add-customer stream; a value of another type here
            // fails the cast.
            default:
                ContactSearchResultsFragment.onAddCustomerEvent(contactSearchResultsFragment, (ContactSearchViewModel.AddCustomerEvent) obj);
                return;
        }
    }
}
