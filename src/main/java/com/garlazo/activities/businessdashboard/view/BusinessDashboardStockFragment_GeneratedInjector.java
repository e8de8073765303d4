/*
 * Hilt entry point installed in the fragment component. Calling its method on that component
 * injects the dependencies of the given stock fragment instance.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardStockFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardStockFragment_GeneratedInjector {
  void injectBusinessDashboardStockFragment(
      BusinessDashboardStockFragment businessDashboardStockFragment);
}
