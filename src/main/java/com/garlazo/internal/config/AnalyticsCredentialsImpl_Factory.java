/*
 * Supplies AnalyticsCredentialsImpl through its no-argument constructor. create() returns one
 * shared factory, but get() builds a new object each call, so any singleton reuse happens outside
 * this class.
 */
package com.garlazo.internal.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsCredentialsImpl_Factory implements Factory<AnalyticsCredentialsImpl> {
  @Override
  public AnalyticsCredentialsImpl get() {
    return newInstance();
  }

  public static AnalyticsCredentialsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsCredentialsImpl newInstance() {
    return new AnalyticsCredentialsImpl();
  }

  public static final class InstanceHolder {
    /**
     * Eagerly built when InstanceHolder loads, on the first create() call.
     */
    public static final AnalyticsCredentialsImpl_Factory INSTANCE = new AnalyticsCredentialsImpl_Factory();
  }
}
