/*
 * Supplies AmplitudeTelemetry objects to Dagger through a stateless factory that needs no
 * dependencies. create() hands out one shared factory, while get() and newInstance() both
 * construct a new telemetry object on every call.
 */
package com.garlazo.base.telemetry.implementation;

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
public final class AmplitudeTelemetry_Factory implements Factory<AmplitudeTelemetry> {
  @Override
  public AmplitudeTelemetry get() {
    return newInstance();
  }

  public static AmplitudeTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmplitudeTelemetry newInstance() {
    return new AmplitudeTelemetry();
  }

  // Holder-class idiom: the JVM initializes INSTANCE once, on the first create() call, and
  // class-initialization locking makes that thread-safe.
  public static final class InstanceHolder {
    static final AmplitudeTelemetry_Factory INSTANCE = new AmplitudeTelemetry_Factory();

    private InstanceHolder() {}
  }
}
