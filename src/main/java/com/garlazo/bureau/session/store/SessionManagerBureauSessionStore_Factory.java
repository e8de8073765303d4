/*
 * Dagger factory for SessionManagerBureauSessionStore, which is built through its no-argument
 * constructor. create hands out one stateless shared factory, while get and newInstance each
 * produce a new store.
 */
package com.garlazo.bureau.session.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are recorded, so nothing here gives the store a lifetime rule of its
 * own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionManagerBureauSessionStore_Factory implements Factory<SessionManagerBureauSessionStore> {
  @Override
  public SessionManagerBureauSessionStore get() {
    return newInstance();
  }

  public static SessionManagerBureauSessionStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionManagerBureauSessionStore newInstance() {
    return new SessionManagerBureauSessionStore();
  }

  public static final class InstanceHolder {
    public static final SessionManagerBureauSessionStore_Factory INSTANCE = new SessionManagerBureauSessionStore_Factory();
  }
}
