/*
 * Dagger factory for SaldoSignalHandler, which takes no dependencies, so get returns a newly
 * constructed handler on each call.
 */
package com.garlazo.payments.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaldoSignalHandler_Factory implements Factory<SaldoSignalHandler> {
  @Override
  public SaldoSignalHandler get() {
    return newInstance();
  }

  public static SaldoSignalHandler_Factory create() {
    // The stateless factory is shared through the nested holder, which the JVM initialises on
    // first access here, so every create call returns that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static SaldoSignalHandler newInstance() {
    return new SaldoSignalHandler();
  }

  public static final class InstanceHolder {
    public static final SaldoSignalHandler_Factory INSTANCE = new SaldoSignalHandler_Factory();
  }
}
