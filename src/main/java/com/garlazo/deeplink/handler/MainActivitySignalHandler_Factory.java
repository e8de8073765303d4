/*
 * Yields MainActivitySignalHandler instances built with no arguments. A shared stateless factory
 * comes from create, and each get() returns a newly constructed handler.
 */
package com.garlazo.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivitySignalHandler_Factory implements Factory<MainActivitySignalHandler> {
  @Override
  public MainActivitySignalHandler get() {
    return newInstance();
  }

  public static MainActivitySignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivitySignalHandler newInstance() {
    return new MainActivitySignalHandler();
  }

  /**
   * Initialization-on-demand holder: INSTANCE appears on the first create() call and is never
   * rebuilt.
   */
  public static final class InstanceHolder {
    public static final MainActivitySignalHandler_Factory INSTANCE = new MainActivitySignalHandler_Factory();
  }
}
