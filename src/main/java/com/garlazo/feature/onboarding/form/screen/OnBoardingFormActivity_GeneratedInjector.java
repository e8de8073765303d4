/*
 * Hilt entry point installed in the activity component; Hilt_OnBoardingFormActivity casts its
 * component to this interface to fill the activity's injected fields.
 */
package com.garlazo.feature.onboarding.form.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingFormActivity_GeneratedInjector {
  void injectOnBoardingFormActivity(OnBoardingFormActivity onBoardingFormActivity);
}
