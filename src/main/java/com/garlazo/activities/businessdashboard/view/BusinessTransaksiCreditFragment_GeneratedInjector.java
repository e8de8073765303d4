/*
 * Hilt entry point in the fragment component. Its single method makes the component inject the
 * members of the given credit transaksi fragment instance.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessTransaksiCreditFragment.class
)
@GeneratedEntryPoint
public interface BusinessTransaksiCreditFragment_GeneratedInjector {
  void injectBusinessTransaksiCreditFragment(
      BusinessTransaksiCreditFragment businessTransaksiCreditFragment);
}
