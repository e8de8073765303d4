/*
 * Dagger factory for PaymentHistoryDetailsSignalHandler; with no dependencies to supply, get
 * builds a new handler through newInstance on each call.
 */
package com.garlazo.payments.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryDetailsSignalHandler_Factory implements Factory<PaymentHistoryDetailsSignalHandler> {
  @Override
  public PaymentHistoryDetailsSignalHandler get() {
    return newInstance();
  }

  public static PaymentHistoryDetailsSignalHandler_Factory create() {
    // The factory is stateless, so one shared instance is enough; the JVM creates it in the nested
    // holder the first time create reads it and returns that same object afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentHistoryDetailsSignalHandler newInstance() {
    return new PaymentHistoryDetailsSignalHandler();
  }

  public static final class InstanceHolder {
    public static final PaymentHistoryDetailsSignalHandler_Factory INSTANCE = new PaymentHistoryDetailsSignalHandler_Factory();
  }
}
