package com.garlazo.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into the fields in
 * {@link com.garlazo.payments.PaymentContactActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentContactActivity.class
)
@SuppressWarnings("deprecation")
public interface PaymentContactActivity_GeneratedInjector {
  /**
   * Called by Hilt_PaymentContactActivity.inject to fill this activity's injected fields from the
   * activity component, once per instance.
   */
  void injectPaymentContactActivity(PaymentContactActivity paymentContactActivity);
}
