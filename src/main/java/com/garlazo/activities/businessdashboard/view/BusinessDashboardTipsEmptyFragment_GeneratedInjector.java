/*
 * Hilt entry point for the fragment component. Its single method hands a tips-empty fragment to
 * the component, which then sets the fragment's injected members.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardTipsEmptyFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardTipsEmptyFragment_GeneratedInjector {
  void injectBusinessDashboardTipsEmptyFragment(
      BusinessDashboardTipsEmptyFragment businessDashboardTipsEmptyFragment);
}
