/*
 * Hilt entry point installed in the fragment component, with one method that injects the members
 * of a PaymentRecentAndFavItemFragment instance.
 */
package com.garlazo.payments.core.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentRecentAndFavItemFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentRecentAndFavItemFragment_GeneratedInjector {
  void injectPaymentRecentAndFavItemFragment(
      PaymentRecentAndFavItemFragment paymentRecentAndFavItemFragment);
}
