/*
 * Connects androidx lifecycle observation to ProfileTabFragment: each instance is built with a
 * kind, and onChanged casts the emitted value to the type that kind expects and passes it to the
 * matching fragment method.
 */
package com.garlazo.activities.profile;

import androidx.lifecycle.Observer;

import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.UserProfileEntity;

import java.util.List;

public final class ProfileTabObserver implements Observer {
    public final int kind;
    public final ProfileTabFragment fragment;

    public ProfileTabObserver(ProfileTabFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind outside 0 to 3, including a negative one, goes to onBusinessCardsLoaded.
        switch (kind) {
            // Kinds 0 and 2 both call onProfileLoaded, so two observed sources can feed the same
            // method. Each value must be a UserProfileEntity, or the cast throws.
            case 0: fragment.onProfileLoaded$app_prodRelease((UserProfileEntity) value); return;
            case 1: fragment.onReminderListChanged$app_prodRelease((List) value); return;
            case 2: fragment.onProfileLoaded$app_prodRelease((UserProfileEntity) value); return;
            case 3: fragment.onBookChanged$app_prodRelease((BookEntity) value); return;
            default: fragment.onBusinessCardsLoaded$app_prodRelease((List) value); return;
        }
    }
}
