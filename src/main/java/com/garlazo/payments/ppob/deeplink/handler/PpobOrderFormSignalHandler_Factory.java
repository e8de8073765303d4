/*
 * Dagger factory for PpobOrderFormSignalHandler, which has a no-argument constructor. create hands
 * out one shared factory, while get and newInstance build a fresh handler on each call.
 */
package com.garlazo.payments.ppob.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PpobOrderFormSignalHandler_Factory implements Factory<PpobOrderFormSignalHandler> {
  @Override
  public PpobOrderFormSignalHandler get() {
    return newInstance();
  }

  public static PpobOrderFormSignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PpobOrderFormSignalHandler newInstance() {
    return new PpobOrderFormSignalHandler();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create first touches this class, and
   * class initialisation makes that one-time and thread-safe.
   */
  public static final class InstanceHolder {
    public static final PpobOrderFormSignalHandler_Factory INSTANCE = new PpobOrderFormSignalHandler_Factory();
  }
}
