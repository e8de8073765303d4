/*
 * Entry point installed in the fragment component; Hilt reaches it through that component to
 * inject the dependencies of a CashPaymentFragment.
 */
package com.garlazo.activities.pos.experiments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CashPaymentFragment.class
)
@GeneratedEntryPoint
public interface CashPaymentFragment_GeneratedInjector {
  void injectCashPaymentFragment(CashPaymentFragment unsafeCast);
}
