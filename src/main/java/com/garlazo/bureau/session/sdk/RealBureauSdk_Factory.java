/*
 * Dagger factory for RealBureauSdk, which has a no-argument constructor. The factory is stateless,
 * so a single shared instance is reused.
 */
package com.garlazo.bureau.session.sdk;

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
public final class RealBureauSdk_Factory implements Factory<RealBureauSdk> {
  @Override
  public RealBureauSdk get() {
    return newInstance();
  }

  public static RealBureauSdk_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealBureauSdk newInstance() {
    return new RealBureauSdk();
  }

  // The holder class defers creating the shared factory until create first reads INSTANCE. JVM
  // class initialization makes that creation happen only once.
  public static final class InstanceHolder {
    public static final RealBureauSdk_Factory INSTANCE = new RealBureauSdk_Factory();
  }
}
