/*
 * Hilt entry point installed in the activity component. Hilt_BusinessDashboardWelcomeActivity
 * casts its component to this type and calls the method to inject the welcome activity.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardWelcomeActivity.class
)
@GeneratedEntryPoint
public interface BusinessDashboardWelcomeActivity_GeneratedInjector {
  void injectBusinessDashboardWelcomeActivity(
      BusinessDashboardWelcomeActivity businessDashboardWelcomeActivity);
}
