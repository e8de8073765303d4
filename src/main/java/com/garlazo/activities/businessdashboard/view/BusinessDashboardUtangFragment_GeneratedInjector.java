/*
 * Hilt entry point for the fragment component. The component implements this interface, and its
 * method injects the dependencies of the given utang fragment.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardUtangFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardUtangFragment_GeneratedInjector {
  void injectBusinessDashboardUtangFragment(
      BusinessDashboardUtangFragment businessDashboardUtangFragment);
}
