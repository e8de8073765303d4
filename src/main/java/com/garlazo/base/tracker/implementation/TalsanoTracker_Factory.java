/*
 * Dagger factory for TalsanoTracker, a type built with no dependencies, so neither the factory nor
 * its holder carries any state.
 */
package com.garlazo.base.tracker.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory: create() always returns one shared instance, but every get() still builds a
 * new TalsanoTracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalsanoTracker_Factory implements Factory<TalsanoTracker> {
  @Override
  public TalsanoTracker get() {
    return newInstance();
  }

  public static TalsanoTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalsanoTracker newInstance() {
    return new TalsanoTracker();
  }

  // Holder-class idiom: INSTANCE is created lazily on the first create() call, exactly once,
  // guarded by JVM class initialization.
  public static final class InstanceHolder {
    static final TalsanoTracker_Factory INSTANCE = new TalsanoTracker_Factory();

    private InstanceHolder() {}
  }
}
