/*
 * Hilt entry point installed in the fragment component. The component implements it, and its
 * method injects the dependencies of the given cash transaksi fragment.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CashBusinessTransaksiFragment.class
)
@GeneratedEntryPoint
public interface CashBusinessTransaksiFragment_GeneratedInjector {
  void injectCashBusinessTransaksiFragment(
      CashBusinessTransaksiFragment cashBusinessTransaksiFragment);
}
