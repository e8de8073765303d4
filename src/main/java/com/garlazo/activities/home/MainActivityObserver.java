/*
 * Routes observed value changes to one of three MainActivity handlers, chosen by the selector
 * given at construction.
 */
package com.garlazo.activities.home;

import androidx.lifecycle.Observer;

import com.garlazo.database.entity.UserProfileEntity;

public final class MainActivityObserver implements Observer {
    public final int selector;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int selector) {
        this.selector = selector;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object object) {
        // The value is cast to the type its handler expects: 0 needs a UserProfileEntity, 1 a
        // String, and anything else an Integer. An observer built with a selector that doesn't
        // match its data throws ClassCastException on the first non-null value.
        switch (this.selector) {
            case 0:
                MainActivity.onUserProfileChanged(this.activity, (UserProfileEntity) object);
                return;
            case 1:
                MainActivity.setReferralCodeFromDeeplink(this.activity, (String) object);
                return;
            default:
                MainActivity.onStockTransactionCountChanged(this.activity, (Integer) object);
                return;
        }
    }
}
