/*
 * Hilt entry point installed in the fragment component. Casting that component to this interface
 * and calling the method injects the members of a payment list fragment instance.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardPaymentListFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardPaymentListFragment_GeneratedInjector {
  void injectBusinessDashboardPaymentListFragment(
      BusinessDashboardPaymentListFragment businessDashboardPaymentListFragment);
}
