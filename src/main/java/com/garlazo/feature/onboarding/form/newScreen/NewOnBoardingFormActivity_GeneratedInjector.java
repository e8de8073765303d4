/*
 * Defines the single method that the activity's component implements, letting the base activity
 * cast its component and inject NewOnBoardingFormActivity's fields with one call.
 */
package com.garlazo.feature.onboarding.form.newScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = NewOnBoardingFormActivity.class
)
public interface NewOnBoardingFormActivity_GeneratedInjector {
  void injectNewOnBoardingFormActivity(NewOnBoardingFormActivity newOnBoardingFormActivity);
}
