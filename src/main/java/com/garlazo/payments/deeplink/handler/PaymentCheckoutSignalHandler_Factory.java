/*
 * Dagger factory for PaymentCheckoutSignalHandler; the handler needs no dependencies, so get
 * simply constructs a new one on every call.
 */
package com.garlazo.payments.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCheckoutSignalHandler_Factory implements Factory<PaymentCheckoutSignalHandler> {
  @Override
  public PaymentCheckoutSignalHandler get() {
    return newInstance();
  }

  public static PaymentCheckoutSignalHandler_Factory create() {
    // The single factory instance lives in the nested holder, which the JVM initialises only when
    // create first reads it, so each later call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentCheckoutSignalHandler newInstance() {
    return new PaymentCheckoutSignalHandler();
  }

  public static final class InstanceHolder {
    public static final PaymentCheckoutSignalHandler_Factory INSTANCE = new PaymentCheckoutSignalHandler_Factory();
  }
}
