/*
 * Declares the activity-component entry point that injects the activity's fields;
 * Hilt_CustomerSupportWebViewActivity.inject casts the generated component to this interface and
 * calls its method.
 */
package com.garlazo.customersupport.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CustomerSupportWebViewActivity.class
)
public interface CustomerSupportWebViewActivity_GeneratedInjector {
  void injectCustomerSupportWebViewActivity(
      CustomerSupportWebViewActivity customerSupportWebViewActivity);
}
