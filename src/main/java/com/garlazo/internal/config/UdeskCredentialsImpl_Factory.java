/*
 * Supplies UdeskCredentialsImpl through its no-argument constructor. The factory is shared through
 * create(), and every get() constructs a new object, so keeping a single instance is up to the
 * caller.
 */
package com.garlazo.internal.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UdeskCredentialsImpl_Factory implements Factory<UdeskCredentialsImpl> {
  @Override
  public UdeskCredentialsImpl get() {
    return newInstance();
  }

  public static UdeskCredentialsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UdeskCredentialsImpl newInstance() {
    return new UdeskCredentialsImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access via create().
     */
    public static final UdeskCredentialsImpl_Factory INSTANCE = new UdeskCredentialsImpl_Factory();
  }
}
