/*
 * Supplies OAuthCredentialsImpl with no dependencies. One shared factory comes from create(),
 * while get() creates a new object each time, so one-instance reuse belongs outside this class.
 */
package com.garlazo.internal.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OAuthCredentialsImpl_Factory implements Factory<OAuthCredentialsImpl> {
  @Override
  public OAuthCredentialsImpl get() {
    return newInstance();
  }

  public static OAuthCredentialsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OAuthCredentialsImpl newInstance() {
    return new OAuthCredentialsImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used.
     */
    public static final OAuthCredentialsImpl_Factory INSTANCE = new OAuthCredentialsImpl_Factory();
  }
}
