/*
 * Entry point installed in the activity component. Casting the component to this interface gives
 * Hilt_ReferralActivity.inject() a method that fills a ReferralActivity's injected fields.
 */
package com.garlazo.activities.referral.payment_referral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ReferralActivity.class)
@GeneratedEntryPoint
public interface ReferralActivity_GeneratedInjector {
    void injectReferralActivity(ReferralActivity referralActivity);
}
