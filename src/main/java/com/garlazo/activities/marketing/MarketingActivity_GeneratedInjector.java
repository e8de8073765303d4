/*
 * Declares the Hilt entry point, installed in the activity component, that is used to inject a
 * MarketingActivity's members.
 */
package com.garlazo.activities.marketing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MarketingActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketingActivity_GeneratedInjector {
  /**
   * Invoked from Hilt_MarketingActivity.inject.
   */
  void injectMarketingActivity(MarketingActivity marketingActivity);
}
