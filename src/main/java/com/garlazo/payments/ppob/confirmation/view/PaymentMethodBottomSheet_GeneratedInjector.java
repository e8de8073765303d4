/*
 * Entry point installed in the fragment component. A component that includes it can be cast to
 * this interface and asked to fill a PaymentMethodBottomSheet's injected fields.
 */
package com.garlazo.payments.ppob.confirmation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentMethodBottomSheet_GeneratedInjector {
  void injectPaymentMethodBottomSheet(PaymentMethodBottomSheet paymentMethodBottomSheet);
}
