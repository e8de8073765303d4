/*
 * Supplies AppsFlyerCredentialsImpl with no dependencies. create() always returns the same
 * factory, while get() and newInstance() construct a new object on every call, so single-instance
 * reuse is left to the caller.
 */
package com.garlazo.internal.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppsFlyerCredentialsImpl_Factory implements Factory<AppsFlyerCredentialsImpl> {
  @Override
  public AppsFlyerCredentialsImpl get() {
    return newInstance();
  }

  public static AppsFlyerCredentialsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyerCredentialsImpl newInstance() {
    return new AppsFlyerCredentialsImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized the first time create() reads it.
     */
    public static final AppsFlyerCredentialsImpl_Factory INSTANCE = new AppsFlyerCredentialsImpl_Factory();
  }
}
