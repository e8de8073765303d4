/*
 * Hilt entry point in the fragment component. The component implements this interface so that
 * calling its single method fills the injected members of a modal fragment.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardModalFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardModalFragment_GeneratedInjector {
  void injectBusinessDashboardModalFragment(
      BusinessDashboardModalFragment businessDashboardModalFragment);
}
