/*
 * Hilt entry point in the activity component for injecting PpobActivity.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PpobActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PpobActivity_GeneratedInjector {
  // Called at most once per instance, from Hilt_PpobActivity.inject.
  void injectPpobActivity(PpobActivity unsafeCasted);
}
