/*
 * Hilt entry point installed in the fragment component; its one method hands a PaymentTabFragment
 * to that component so the component can fill in the fragment's injected members.
 */
package com.garlazo.activities.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentTabFragment_GeneratedInjector {
  void injectPaymentTabFragment(PaymentTabFragment paymentTabFragment);
}
