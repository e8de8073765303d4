/*
 * Factory that builds SessionManagerBureauSessionUserProvider through its no-argument constructor;
 * get delegates to newInstance, so every call to get returns a new provider object, while create
 * always hands back the one shared factory.
 */
package com.garlazo.bureau.session.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionManagerBureauSessionUserProvider_Factory implements Factory<SessionManagerBureauSessionUserProvider> {
  @Override
  public SessionManagerBureauSessionUserProvider get() {
    return newInstance();
  }

  public static SessionManagerBureauSessionUserProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionManagerBureauSessionUserProvider newInstance() {
    return new SessionManagerBureauSessionUserProvider();
  }

  /**
   * Holds the shared factory; the nested class loads only when create first reads INSTANCE, so the
   * factory is built lazily.
   */
  public static final class InstanceHolder {
    public static final SessionManagerBureauSessionUserProvider_Factory INSTANCE = new SessionManagerBureauSessionUserProvider_Factory();
  }
}
