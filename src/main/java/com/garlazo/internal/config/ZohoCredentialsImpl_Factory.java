/*
 * Supplies ZohoCredentialsImpl with no dependencies. create() returns one shared factory, and
 * get() builds a new object on every call, so reusing one instance is left to the wrapping code.
 */
package com.garlazo.internal.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZohoCredentialsImpl_Factory implements Factory<ZohoCredentialsImpl> {
  @Override
  public ZohoCredentialsImpl get() {
    return newInstance();
  }

  public static ZohoCredentialsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZohoCredentialsImpl newInstance() {
    return new ZohoCredentialsImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when create() first touches InstanceHolder.
     */
    public static final ZohoCredentialsImpl_Factory INSTANCE = new ZohoCredentialsImpl_Factory();
  }
}
