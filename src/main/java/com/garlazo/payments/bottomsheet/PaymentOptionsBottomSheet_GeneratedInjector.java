/*
 * Declares the Hilt entry point, installed in the fragment component, that field-injects a
 * PaymentOptionsBottomSheet.
 */
package com.garlazo.payments.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentOptionsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentOptionsBottomSheet_GeneratedInjector {
  void injectPaymentOptionsBottomSheet(PaymentOptionsBottomSheet paymentOptionsBottomSheet);
}
