/*
 * Hilt entry point installed in the activity component. Its single method lets
 * Hilt_CustomerActivity ask the component to inject the fields of a CustomerActivity.
 */
package com.garlazo.activities.addcustomer.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerActivity_GeneratedInjector {
  void injectCustomerActivity(CustomerActivity customerActivity);
}
