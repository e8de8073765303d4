package com.garlazo.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into the fields in
 * {@link com.garlazo.payments.PaymentHistoryDetailsActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentHistoryDetailsActivity.class
)
@SuppressWarnings("deprecation")
public interface PaymentHistoryDetailsActivity_GeneratedInjector {
  /**
   * Called by Hilt_PaymentHistoryDetailsActivity.inject to fill this activity's injected fields,
   * neuro among them, from the activity component.
   */
  void injectPaymentHistoryDetailsActivity(PaymentHistoryDetailsActivity paymentHistoryDetailsActivity);
}
