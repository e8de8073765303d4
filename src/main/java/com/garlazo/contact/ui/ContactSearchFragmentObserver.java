/*
 * Routes LiveData emissions to ContactSearchFragment: one Observer class serves two streams, and
 * the index fixed at construction picks which static fragment handler gets each value and which
 * type the value is cast to.
 */
package com.garlazo.contact.ui;

import androidx.lifecycle.Observer;

public final class ContactSearchFragmentObserver implements Observer {

    public final int index;
    public final ContactSearchFragment fragment;

    public ContactSearchFragmentObserver(ContactSearchFragment contactSearchFragment, int i) {
        this.index = i;
        this.fragment = contactSearchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.index;
        ContactSearchFragment contactSearchFragment = this.fragment;
        // The index never changes after construction, so an instance always dispatches to the same
        // handler.
        switch (i) {
            case 0:
                ContactSearchFragment.onContactNameInput(contactSearchFragment, (ContactSearchViewModel.OnContactNameInput) obj);
                return;
            // Every index other than 0 lands here, so the value must be a ContactEvent or the cast
            // throws ClassCastException.
            default:
                ContactSearchFragment.onContactEvent(contactSearchFragment, (ContactSearchViewModel.ContactEvent) obj);
                return;
        }
    }
}
