/*
 * Hilt entry point installed in the activity component. Its single method lets
 * Hilt_VerifyOtpActivity inject a VerifyOtpActivity's fields from that component.
 */
package com.garlazo.activities.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyOtpActivity_GeneratedInjector {
  void injectVerifyOtpActivity(VerifyOtpActivity verifyOtpActivity);
}
