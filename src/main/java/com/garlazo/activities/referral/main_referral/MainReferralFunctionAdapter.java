package com.garlazo.activities.referral.main_referral;

import kotlin.jvm.functions.Function1;

// Routes a single-argument callback to the MainReferralActivity handler chosen by id.
public final class MainReferralFunctionAdapter implements Function1 {
    /**
     * Set once at construction, so an instance always calls the same handler.
     */
    public final int id;
    public final MainReferralActivity activity;

    public MainReferralFunctionAdapter(MainReferralActivity mainReferralActivity, int id) {
        this.id = id;
        this.activity = mainReferralActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            default:
                // Every id casts to MainReferralActivityViewModel, so an argument of another type
                // throws ClassCastException. Id 0 (MainReferralActivity.onStateChanged, a Boolean
                // handler the activity doesn't hold) was constructed nowhere.
                this.activity.setupViewsBasedOnModel$app_prodRelease((MainReferralActivityViewModel) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
