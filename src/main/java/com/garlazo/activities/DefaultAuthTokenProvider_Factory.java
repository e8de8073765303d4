/*
 * Supplies DefaultAuthTokenProvider objects to Dagger. create() returns one shared, stateless
 * factory held in a holder class, and each get() builds a new provider through newInstance().
 */
package com.garlazo.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultAuthTokenProvider_Factory implements Factory<DefaultAuthTokenProvider> {
  @Override
  public DefaultAuthTokenProvider get() {
    return newInstance();
  }

  public static DefaultAuthTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAuthTokenProvider newInstance() {
    return new DefaultAuthTokenProvider();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, so this shared factory exists from the
     * first create() call onward.
     */
    static final DefaultAuthTokenProvider_Factory INSTANCE = new DefaultAuthTokenProvider_Factory();

    private InstanceHolder() {
    }
  }
}
