/*
 * Hilt entry point installed in ActivityComponent. Hilt_SplashActivity casts its activity
 * component to this interface and calls injectSplashActivity to fill the activity's injected
 * fields.
 */
package com.garlazo.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
