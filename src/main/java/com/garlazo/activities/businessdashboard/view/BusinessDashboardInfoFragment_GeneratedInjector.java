/*
 * Hilt entry point for the fragment component. The component implements this interface, and
 * calling its method injects the dependencies of an info fragment into that instance.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardInfoFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardInfoFragment_GeneratedInjector {
  void injectBusinessDashboardInfoFragment(BusinessDashboardInfoFragment businessDashboardInfoFragment);
}
