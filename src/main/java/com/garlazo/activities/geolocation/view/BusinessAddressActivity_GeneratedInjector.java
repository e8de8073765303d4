/*
 * Hilt entry point installed in the activity component, which implements it so that a
 * BusinessAddressActivity can have its injected fields set.
 */
package com.garlazo.activities.geolocation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BusinessAddressActivity_GeneratedInjector {
  void injectBusinessAddressActivity(BusinessAddressActivity businessAddressActivity);
}
