/*
 * Hilt entry point for the fragment component. The component implements it, and its only method
 * performs member injection on the payment section fragment it is given.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardPaymentSectionFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardPaymentSectionFragment_GeneratedInjector {
  void injectBusinessDashboardPaymentSectionFragment(
      BusinessDashboardPaymentSectionFragment businessDashboardPaymentSectionFragment);
}
