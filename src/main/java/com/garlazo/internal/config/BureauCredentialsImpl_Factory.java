/*
 * Supplies BureauCredentialsImpl via its no-argument constructor. The factory itself is shared
 * through InstanceHolder, but each get() constructs a new object, so singleton caching must come
 * from the caller.
 */
package com.garlazo.internal.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BureauCredentialsImpl_Factory implements Factory<BureauCredentialsImpl> {
  @Override
  public BureauCredentialsImpl get() {
    return newInstance();
  }

  public static BureauCredentialsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BureauCredentialsImpl newInstance() {
    return new BureauCredentialsImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, through create().
     */
    public static final BureauCredentialsImpl_Factory INSTANCE = new BureauCredentialsImpl_Factory();
  }
}
