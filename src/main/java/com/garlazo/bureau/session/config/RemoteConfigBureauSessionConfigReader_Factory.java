/*
 * Dagger factory for RemoteConfigBureauSessionConfigReader, whose constructor takes no arguments.
 * The factory therefore holds no state, and one shared factory serves all callers.
 */
package com.garlazo.bureau.session.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigBureauSessionConfigReader_Factory implements Factory<RemoteConfigBureauSessionConfigReader> {
  @Override
  public RemoteConfigBureauSessionConfigReader get() {
    return newInstance();
  }

  public static RemoteConfigBureauSessionConfigReader_Factory create() {
    // Returns the holder's single factory instead of allocating a new one. get still builds a new
    // reader on each call.
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigBureauSessionConfigReader newInstance() {
    return new RemoteConfigBureauSessionConfigReader();
  }

  public static final class InstanceHolder {
    public static final RemoteConfigBureauSessionConfigReader_Factory INSTANCE = new RemoteConfigBureauSessionConfigReader_Factory();
  }
}
