/*
 * Hilt entry point installed in the fragment component. Its single method asks that component to
 * inject the members of a cashback fragment, reached by casting the component to this interface.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardCashbackFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardCashbackFragment_GeneratedInjector {
  void injectBusinessDashboardCashbackFragment(
      BusinessDashboardCashbackFragment businessDashboardCashbackFragment);
}
