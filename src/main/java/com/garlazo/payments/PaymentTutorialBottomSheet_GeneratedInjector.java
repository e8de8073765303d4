package com.garlazo.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into the fields in
 * {@link com.garlazo.payments.PaymentTutorialBottomSheet}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentTutorialBottomSheet.class
)
@SuppressWarnings("deprecation")
public interface PaymentTutorialBottomSheet_GeneratedInjector {
  /**
   * Fills the bottom sheet's injected fields; installed in FragmentComponent, so fragment,
   * activity and singleton bindings are available.
   */
  void injectPaymentTutorialBottomSheet(PaymentTutorialBottomSheet paymentTutorialBottomSheet);
}
