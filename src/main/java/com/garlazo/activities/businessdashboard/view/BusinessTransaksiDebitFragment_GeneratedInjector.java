/*
 * Hilt entry point for the fragment component. Calling its method on the component fills the
 * injected members of a debit transaksi fragment.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessTransaksiDebitFragment.class
)
@GeneratedEntryPoint
public interface BusinessTransaksiDebitFragment_GeneratedInjector {
  void injectBusinessTransaksiDebitFragment(
      BusinessTransaksiDebitFragment businessTransaksiDebitFragment);
}
