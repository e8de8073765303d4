/*
 * Observer shared by two ReferralActivity streams, with the handler picked by the constructor id.
 */
package com.garlazo.activities.referral.payment_referral;

import androidx.lifecycle.Observer;

import com.garlazo.contact.ui.ContactSearchViewModel;
import com.garlazo.database.entity.UserProfileEntity;

// Forwards observed values to the ReferralActivity handler chosen by id.
public final class ReferralObserver implements Observer {
    public final int id;
    public final ReferralActivity activity;

    public ReferralObserver(ReferralActivity referralActivity, int id) {
        this.id = id;
        this.activity = referralActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // Id 0 expects ContactSearchViewModel.ContactEvent values and every other id expects
        // UserProfileEntity. Observing a stream of the other type throws ClassCastException on the
        // first change.
        switch (this.id) {
            case 0:
                this.activity.onContactEvent((ContactSearchViewModel.ContactEvent) value);
                return;
            default:
                this.activity.onProfileLoaded((UserProfileEntity) value);
                return;
        }
    }
}
