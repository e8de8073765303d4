/*
 * Hilt entry point in the activity component, with one method that injects a
 * PaymentStatusActivity's members.
 */
package com.garlazo.payments.core.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentStatusActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentStatusActivity_GeneratedInjector {
  void injectPaymentStatusActivity(PaymentStatusActivity paymentStatusActivity);
}
