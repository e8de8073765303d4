/*
 * Stateless Dagger factory for FirebaseTelemetry. create() returns one shared factory held in a
 * lazily initialized holder, yet every get() or newInstance() call constructs a new
 * FirebaseTelemetry.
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
public final class FirebaseTelemetry_Factory implements Factory<FirebaseTelemetry> {
  @Override
  public FirebaseTelemetry get() {
    return newInstance();
  }

  public static FirebaseTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTelemetry newInstance() {
    return new FirebaseTelemetry();
  }

  // INSTANCE is set up once, when the JVM first initializes this holder during create().
  public static final class InstanceHolder {
    static final FirebaseTelemetry_Factory INSTANCE = new FirebaseTelemetry_Factory();

    private InstanceHolder() {}
  }
}
