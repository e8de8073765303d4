/*
 * Hilt entry point installed in the activity component. Hilt_BusinessDashboardMainActivity casts
 * its component to this type and calls the method to inject the main activity.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardMainActivity.class
)
@GeneratedEntryPoint
public interface BusinessDashboardMainActivity_GeneratedInjector {
  void injectBusinessDashboardMainActivity(
      BusinessDashboardMainActivity businessDashboardMainActivity);
}
