/*
 * Entry point installed in the fragment component; Hilt reaches it through that component to
 * inject the dependencies of a NonCashPaymentFragment.
 */
package com.garlazo.activities.pos.experiments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NonCashPaymentFragment.class
)
@GeneratedEntryPoint
public interface NonCashPaymentFragment_GeneratedInjector {
  void injectNonCashPaymentFragment(NonCashPaymentFragment unsafeCast);
}
