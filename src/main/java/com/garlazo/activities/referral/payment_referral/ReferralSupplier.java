/*
 * Function0 that supplies a value from ReferralActivity each time it is invoked.
 */
package com.garlazo.activities.referral.payment_referral;

import kotlin.jvm.functions.Function0;

// Supplies a value from the ReferralActivity handler chosen by id.
public final class ReferralSupplier implements Function0 {
    public final int id;
    public final ReferralActivity activity;

    public ReferralSupplier(ReferralActivity referralActivity, int i) {
        this.id = i;
        this.activity = referralActivity;
    }

    @Override
    public final Object invoke() {
        // Id 0 returns the result of onPaymentReferralCodeSubmitted and any other id returns
        // supplyResult's value. Both are computed again on every invoke.
        switch (this.id) {
            case 0:
                return ReferralActivity.onPaymentReferralCodeSubmitted(this.activity);
            default:
                return ReferralActivity.supplyResult(this.activity);
        }
    }
}
