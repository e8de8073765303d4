/*
 * Hilt entry point installed in the fragment component. Casting the component to this type and
 * calling the method injects the members of a transaksi fragment.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessDashboardTransaksiFragment.class
)
@GeneratedEntryPoint
public interface BusinessDashboardTransaksiFragment_GeneratedInjector {
  void injectBusinessDashboardTransaksiFragment(
      BusinessDashboardTransaksiFragment businessDashboardTransaksiFragment);
}
