/*
 * Lifecycle observer shared by three screens. Kind 0 sends an EventWrapper to
 * BusinessOperationalInformationActivity, kind 1 sends one to NgBusinessProfileActivity, and any
 * other kind sends a BookEntity to NgBusinessProfileFragment. The owner is stored untyped and cast
 * per kind, so it must match the kind chosen at construction.
 */
package com.garlazo.activities.profile.businessprofile;

import androidx.lifecycle.Observer;

import com.garlazo.database.entity.BookEntity;
import com.garlazo.wrapper.EventWrapper;

public final class BusinessProfileObserver implements Observer {
    // Selects which handler onChanged() forwards to.
    public final int kind;
    public final Object owner;

    public BusinessProfileObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BusinessOperationalInformationActivity.observeEvent((BusinessOperationalInformationActivity) this.owner, (EventWrapper) obj);
                return;
            case 1:
                NgBusinessProfileActivity.observeState((NgBusinessProfileActivity) this.owner, (EventWrapper) obj);
                return;
            default:
                NgBusinessProfileFragment.onBookEntityChanged((NgBusinessProfileFragment) this.owner, (BookEntity) obj);
                return;
        }
    }
}
