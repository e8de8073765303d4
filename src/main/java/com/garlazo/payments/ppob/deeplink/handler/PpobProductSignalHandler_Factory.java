/*
 * Dagger factory that builds PpobProductSignalHandler without arguments. create always returns the
 * single shared factory, and get delegates to newInstance for a new handler each time.
 */
package com.garlazo.payments.ppob.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PpobProductSignalHandler_Factory implements Factory<PpobProductSignalHandler> {
  @Override
  public PpobProductSignalHandler get() {
    return newInstance();
  }

  public static PpobProductSignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PpobProductSignalHandler newInstance() {
    return new PpobProductSignalHandler();
  }

  /**
   * Nested holder delays creating the factory until create first runs, with the JVM making that
   * one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final PpobProductSignalHandler_Factory INSTANCE = new PpobProductSignalHandler_Factory();
  }
}
