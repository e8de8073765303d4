/*
 * Hilt entry point installed in the fragment component. Its single method asks the component to
 * inject the members of the given non-cash transaksi fragment.
 */
package com.garlazo.activities.businessdashboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NoCashBusinessTransaksiFragment.class
)
@GeneratedEntryPoint
public interface NoCashBusinessTransaksiFragment_GeneratedInjector {
  void injectNoCashBusinessTransaksiFragment(
      NoCashBusinessTransaksiFragment noCashBusinessTransaksiFragment);
}
