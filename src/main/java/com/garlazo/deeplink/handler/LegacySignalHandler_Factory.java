/*
 * Hands out LegacySignalHandler objects with no dependencies. create returns a single shared
 * factory, while get() constructs a new handler each time.
 */
package com.garlazo.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacySignalHandler_Factory implements Factory<LegacySignalHandler> {
  @Override
  public LegacySignalHandler get() {
    return newInstance();
  }

  public static LegacySignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacySignalHandler newInstance() {
    return new LegacySignalHandler();
  }

  /**
   * The holder class defers creating INSTANCE until first use, and class initialization guarantees
   * it is created only once.
   */
  public static final class InstanceHolder {
    public static final LegacySignalHandler_Factory INSTANCE = new LegacySignalHandler_Factory();
  }
}
