/*
 * Hilt entry point installed in the activity component. Its single method lets
 * Hilt_NewLoginActivity inject a NewLoginActivity's fields from that component.
 */
package com.garlazo.activities.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewLoginActivity_GeneratedInjector {
  void injectNewLoginActivity(NewLoginActivity newLoginActivity);
}
