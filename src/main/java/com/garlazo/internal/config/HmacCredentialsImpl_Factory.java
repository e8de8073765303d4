/*
 * Supplies HmacCredentialsImpl through its no-argument constructor. create() returns a single
 * shared factory, and each get() call constructs a new object, leaving single-instance reuse to
 * whoever wraps it.
 */
package com.garlazo.internal.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HmacCredentialsImpl_Factory implements Factory<HmacCredentialsImpl> {
  @Override
  public HmacCredentialsImpl get() {
    return newInstance();
  }

  public static HmacCredentialsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HmacCredentialsImpl newInstance() {
    return new HmacCredentialsImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first create() call.
     */
    public static final HmacCredentialsImpl_Factory INSTANCE = new HmacCredentialsImpl_Factory();
  }
}
