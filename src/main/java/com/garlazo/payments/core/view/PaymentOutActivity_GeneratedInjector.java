/*
 * Hilt entry point in the activity component, with one method that injects PaymentOutActivity.
 */
package com.garlazo.payments.core.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentOutActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentOutActivity_GeneratedInjector {
  void injectPaymentOutActivity(PaymentOutActivity paymentOutActivity);
}
