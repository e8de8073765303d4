/*
 * Supplies GarlaZoTooLargeLogger objects to Dagger. The logger takes no constructor arguments, so
 * the factory holds no providers and has no fields.
 */
package com.garlazo.base.toolarge.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory: create() always returns one shared instance, but every get() still builds a
 * new GarlaZoTooLargeLogger.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GarlaZoTooLargeLogger_Factory implements Factory<GarlaZoTooLargeLogger> {
  @Override
  public GarlaZoTooLargeLogger get() {
    return newInstance();
  }

  public static GarlaZoTooLargeLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarlaZoTooLargeLogger newInstance() {
    return new GarlaZoTooLargeLogger();
  }

  // The JVM initializes this holder, and with it INSTANCE, only once on the first create() call,
  // which shares the factory across threads without explicit locking.
  public static final class InstanceHolder {
    static final GarlaZoTooLargeLogger_Factory INSTANCE = new GarlaZoTooLargeLogger_Factory();

    private InstanceHolder() {}
  }
}
