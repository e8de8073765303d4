/*
 * Dagger factory for PpobProductDetailsSignalHandler, which needs no dependencies. create returns
 * one shared factory, and each get or newInstance call constructs a new handler.
 */
package com.garlazo.payments.ppob.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PpobProductDetailsSignalHandler_Factory implements Factory<PpobProductDetailsSignalHandler> {
  @Override
  public PpobProductDetailsSignalHandler get() {
    return newInstance();
  }

  public static PpobProductDetailsSignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PpobProductDetailsSignalHandler newInstance() {
    return new PpobProductDetailsSignalHandler();
  }

  /**
   * INSTANCE is built lazily on first use of create, and JVM class initialisation runs it exactly
   * once, even across threads.
   */
  public static final class InstanceHolder {
    public static final PpobProductDetailsSignalHandler_Factory INSTANCE = new PpobProductDetailsSignalHandler_Factory();
  }
}
