/*
 * Supplies BukuModalUsahaSignalHandler objects, which take no constructor arguments. create hands
 * out one shared, stateless factory, and every get() builds a fresh handler.
 */
package com.garlazo.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BukuModalUsahaSignalHandler_Factory implements Factory<BukuModalUsahaSignalHandler> {
  @Override
  public BukuModalUsahaSignalHandler get() {
    return newInstance();
  }

  public static BukuModalUsahaSignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BukuModalUsahaSignalHandler newInstance() {
    return new BukuModalUsahaSignalHandler();
  }

  /**
   * The JVM initializes this holder on first access only, so INSTANCE is created lazily and
   * exactly once, even under concurrent create() calls.
   */
  public static final class InstanceHolder {
    public static final BukuModalUsahaSignalHandler_Factory INSTANCE = new BukuModalUsahaSignalHandler_Factory();
  }
}
